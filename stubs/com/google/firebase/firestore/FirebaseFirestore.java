// Stand-in for Firebase Firestore (no registry serves Firebase): a read-only document store whose
// collections come from a local JSON data file. The file is the one the system property
// "shaker.firestore.data" names, else the sample firestore-data.json on the class path. Its top
// level maps each collection path to its documents, by id; a document maps field names to values.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseFirestore {
    public static final String DATA_PROPERTY = "shaker.firestore.data";
    private static final String SAMPLE = "/firestore-data.json";
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private static final Executor EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "firestore");
        thread.setDaemon(true);
        return thread;
    });

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Runs a read off the caller's thread, as Firestore does; a failure fails the task. */
    <T> Task<T> read(Callable<T> read) {
        return Tasks.call(EXECUTOR, read);
    }

    /** The documents of a collection, by id; none when the file lacks the collection. */
    @SuppressWarnings("unchecked")
    Map<String, Map<String, Object>> documents(String collectionPath) throws Exception {
        Map<String, Object> data;
        // The file is opened and parsed again on every read, with nothing cached between reads.
        try (Reader reader = new InputStreamReader(open(), StandardCharsets.UTF_8)) {
            // Gson reads every JSON number as a Double, so integer fields come back as Double,
            // where Firestore gives Long.
            data = new Gson().fromJson(reader, Map.class);
        }
        Object collection = data == null ? null : data.get(collectionPath);
        return collection == null ? Collections.emptyMap() : (Map<String, Map<String, Object>>) collection;
    }

    private static InputStream open() throws Exception {
        String path = System.getProperty(DATA_PROPERTY);
        if (path != null) {
            return Files.newInputStream(Paths.get(path));
        }
        InputStream sample = FirebaseFirestore.class.getResourceAsStream(SAMPLE);
        if (sample == null) {
            throw new FileNotFoundException(SAMPLE);
        }
        return sample;
    }
}
