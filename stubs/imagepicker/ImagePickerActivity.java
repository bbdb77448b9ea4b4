// Stand-in for the image picker library's screen (no registry serves the library): the user picks
// an image with the system's picker, a copy is kept in the folder the app gave, and that file comes
// back as the result.
package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Cancels when no image comes back or copying fails; the copy is named by the current time, with
 * "jpg" when the type has no known extension.
 */
public final class ImagePickerActivity extends Activity {
    static final String EXTRA_SAVE_DIR = "imagepicker.saveDir";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without saved state only, so a recreated screen opens no second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, getIntent().getStringArrayExtra(Intent.EXTRA_MIME_TYPES)), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri picked = data == null ? null : data.getData();
        if (resultCode == RESULT_OK && picked != null) {
            try {
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(keep(picked))));
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** Copies the picked image into the save folder. */
    private File keep(Uri picked) throws IOException {
        File folder = new File(getIntent().getStringExtra(EXTRA_SAVE_DIR));
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(picked));
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + "." + (extension == null ? "jpg" : extension));
        try (InputStream in = getContentResolver().openInputStream(picked); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + picked);
            }
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }
}
