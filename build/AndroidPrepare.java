// Build step run by Maven (exec-maven-plugin, generate-sources) as a single-file `java` launch.
// It stages the sources that compile (src/main/java less the pom's exclusion list), unpacks the
// AARs (classes into target/classes, resources into a work folder), stages src/main/res, runs
// Debian's aapt, writes the R classes and Robolectric's test_config.properties.
// Arguments: the target folder, then the excluded paths (relative to src/main/java).

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * main runs every step in a fixed order, and each helper depends on target and work being set and
 * on the files written by the helpers before it.
 */
public class AndroidPrepare {
    /**
     * aapt writes this package's R.java itself, so no library R is written for it, and the
     * navigation class is appended to that R.
     */
    static final String APP_PACKAGE = "com.shaker.app";
    static Path target, work;

    public static void main(String[] args) throws Exception {
        // args[0] is required; it is made absolute so the paths given to aapt and written into the
        // Robolectric config don't depend on the working folder.
        target = Paths.get(args[0]).toAbsolutePath();
        // work holds the unpacked AARs, the staged resources, aapt's R.txt, resources.ap_, the
        // framework APK and the stamp.
        work = target.resolve("android");
        Set<String> excluded = new HashSet<>();
        // A later argument may hold several paths separated by whitespace; for example "a/B.java
        // c/" adds a/B.java and c/, and an empty argument adds nothing.
        for (int i = 1; i < args.length; i++) {
            for (String s : args[i].trim().split("\\s+")) if (!s.isEmpty()) excluded.add(s);
        }
        // Sources are staged on every run, before the up-to-date check, so a changed exclusion
        // list applies even when no resource changed.
        stageSources(Paths.get("src/main/java"), target.resolve("src"), excluded);
        Path stamp = work.resolve("stamp");
        // The rest is skipped only when the stamp is strictly newer than every file under these
        // inputs; an input with the same millisecond time reruns, and newest counts missing inputs
        // as 0.
        if (Files.exists(stamp) && newest(Paths.get("src/main/res"), Paths.get("src/main/AndroidManifest.xml"),
                Paths.get("pom.xml"), Paths.get("build/AndroidPrepare.java")) < Files.getLastModifiedTime(stamp).toMillis()) {
            return;
        }
        // Output of an earlier run is removed so resources or R classes of dropped AARs don't
        // linger; the stamp is inside work, so it stays gone until this run completes.
        deleteTree(work);
        deleteTree(target.resolve("generated-sources/r"));
        Files.createDirectories(work);
        List<Path> mainAars = readList(target.resolve("aars-main.txt"));
        List<Path> testAars = readList(target.resolve("aars-test.txt"));
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libraryRs = new LinkedHashMap<>();
        int n = 0;
        for (Path aar : mainAars) {
            // The running counter prefixes each folder so AARs with the same file name don't
            // collide, e.g. 0-core and 1-core.
            Path dir = work.resolve("aars/" + (n++) + "-" + aar.getFileName().toString().replace(".aar", ""));
            unpackAar(aar, dir, classes);
            Path res = dir.resolve("res");
            // Only AARs that ship res are patched for aapt v1 and passed to aapt as extra resource
            // folders, in list order.
            if (Files.isDirectory(res)) {
                fixLibraryResources(res);
                resDirs.add(res);
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            Path rTxt = dir.resolve("R.txt");
            // A library gets its own R class only with a manifest and a non-empty R.txt;
            // putIfAbsent keeps the first AAR's R.txt when two declare the same package.
            if (Files.exists(manifest) && Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) libraryRs.putIfAbsent(m.group(1), rTxt);
            }
        }
        // Test AARs add classes only: their res and R.txt are never given to aapt or used for an R
        // class, and one already in the main list is not unpacked twice.
        for (Path aar : testAars) {
            if (!mainAars.contains(aar)) unpackAar(aar, work.resolve("aars/" + (n++) + "-test"), classes);
        }
        Path appRes = work.resolve("res");
        // The navigation names returned here become R.navigation fields once aapt has written
        // R.java.
        List<String> navigations = stageAppResources(Paths.get("src/main/res"), appRes);
        Path framework = frameworkApk();
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        Path apk = work.resolve("resources.ap_");
        // -m makes package folders under -J, --auto-add-overlay lets library folders add resources
        // the app lacks, and -I supplies the framework table; aapt gives the first -S folder
        // precedence, so the app's res wins over libraries.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", Paths.get("src/main/AndroidManifest.xml").toAbsolutePath().toString(),
                "-I", framework.toString(), "-S", appRes.toString()));
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        // --output-text-symbols writes R.txt into work for readSymbols, and -F writes the resource
        // package the Robolectric config points at.
        cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", work.toString(), "-F", apk.toString()));
        // aapt's output goes straight to the build console; a non-zero exit stops the build before
        // the stamp is written, so the next run retries.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The app's table holds the final ids of all merged resources, library ones included, so
        // every library R takes its values from here.
        Map<String, String> symbols = readSymbols(work.resolve("R.txt"));
        addNavigation(rDir.resolve(APP_PACKAGE.replace('.', '/') + "/R.java"), navigations);
        for (Map.Entry<String, Path> e : libraryRs.entrySet()) {
            if (!e.getKey().equals(APP_PACKAGE)) writeLibraryR(e.getKey(), e.getValue(), symbols, rDir);
        }
        // Robolectric reads this file from the test classpath to find the manifest, the resource
        // package and the package of R.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
        Files.writeString(stamp, "");
    }

    /**
     * Mirrors from into to minus the exclusions: an exact relative path drops one file, and an
     * entry ending in / drops everything under that folder; "app/old/" skips app/old/A.java, while
     * "app/old" would match only a file with that exact path.
     */
    static void stageSources(Path from, Path to, Set<String> excluded) throws IOException {
        // Emptied first so that a newly excluded file disappears from the staged tree.
        deleteTree(to);
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Separators become / so that exclusion entries written with / also match on
                // Windows.
                String rel = from.relativize(f).toString().replace(File.separatorChar, '/');
                if (excluded.contains(rel) || excluded.stream().anyMatch(e -> e.endsWith("/") && rel.startsWith(e))) continue;
                Path dest = to.resolve(rel);
                Files.createDirectories(dest.getParent());
                // A hard link avoids copying; where the file system can't link, such as across
                // volumes, a plain copy is made.
                try {
                    Files.createLink(dest, f.toAbsolutePath());
                } catch (IOException | UnsupportedOperationException e) {
                    Files.copy(f, dest);
                }
            }
        }
    }

    static long newest(Path... paths) throws IOException {
        long newest = 0;
        for (Path path : paths) {
            if (!Files.exists(path)) continue;
            try (Stream<Path> files = Files.walk(path)) {
                for (Path f : files.collect(Collectors.toList())) newest = Math.max(newest, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return newest;
    }

    static List<Path> readList(Path file) throws IOException {
        List<Path> list = new ArrayList<>();
        if (!Files.exists(file)) return list;
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isBlank()) list.add(Paths.get(s.trim()));
        return list;
    }

    /**
     * Jars inside the AAR go straight into classes; res, the manifest and R.txt go into dir, and
     * nothing else is extracted.
     */
    static void unpackAar(Path aar, Path dir, Path classes) throws IOException {
        Files.createDirectories(dir);
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    // readAllBytes reads only the current entry, so the nested jar is opened from
                    // memory without a temporary file.
                    unpackJar(zip.readAllBytes(), classes);
                } else if (name.startsWith("res/") || name.equals("AndroidManifest.xml") || name.equals("R.txt")) {
                    Path dest = dir.resolve(name);
                    Files.createDirectories(dest.getParent());
                    Files.copy(zip, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void unpackJar(byte[] jar, Path classes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(jar))) {
            // Directories and META-INF are skipped except .kotlin_module files, since && binds
            // tighter than ||; a class file shipped by several jars is overwritten, so the last
            // one unpacked wins.
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Kotlin finds top-level functions through the *.kotlin_module files.
                if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module")) continue;
                Path dest = classes.resolve(e.getName());
                Files.createDirectories(dest.getParent());
                Files.copy(zip, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites the aapt2-era constructs that aapt v1 rejects. */
    static void fixLibraryResources(Path res) throws IOException {
        // Every macro in the AAR is collected before any file is rewritten, so a file may use a
        // macro defined in another; a later definition of a name replaces an earlier one.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            // Sorted so the files, and with them the inline counter, come in the same order on
            // every run.
            files = s.filter(f -> f.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        int inline = 0;
        for (Path f : files) {
            String text = Files.readString(f);
            String fixed = text;
            // Qualified folders such as values-v21 count too, since only the prefix is tested.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Both the self-closing form and the empty-body form become typed items; for
                // example <id name="x"/> becomes <item name="x" type="id"/>.
                fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>");
                fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item name=\"$1\" type=\"id\"/>");
                fixed = macro.matcher(fixed).replaceAll("");
                // Only dimens whose value ends in % become typed items; other dimens stay as
                // written.
                fixed = fixed.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                fixed = dropStyleableFormats(fixed);
            } else {
                // Outside values, every @id reference becomes @+id, so each layout or drawable
                // declares the ids it refers to.
                fixed = fixed.replaceAll("\"@id/", "\"@+id/");
            }
            // Each macro use, either as element text before < or as a whole quoted attribute,
            // becomes the macro's raw value; with m defined as 4dp, "@macro/m" becomes "4dp".
            for (Map.Entry<String, String> e : macros.entrySet()) {
                fixed = fixed.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
            }
            // The counter advances only for files that contain an inline resource, so each one's
            // extracted names get a distinct number.
            if (fixed.contains("<aapt:attr")) fixed = extractInline(f, fixed, inline++);
            if (!fixed.equals(text)) Files.writeString(f, fixed);
        }
    }

    /**
     * Within each declare-styleable block, format is removed from attrs named android:..., whether
     * it is written after or before name; text outside the blocks is kept, and the lazy (?s) match
     * stops at the first closing tag.
     */
    static String dropStyleableFormats(String text) {
        Matcher m = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group().replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
            m.appendReplacement(sb, Matcher.quoteReplacement(block));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Moves each inline <aapt:attr name="x"> resource into a sibling file and refers to it by name. */
    static String extractInline(Path file, String text, int fileIndex) throws IOException {
        // base is the file name without .xml, and type is the folder name without qualifiers;
        // drawable-v24/ic.xml gives ic and drawable.
        String base = file.getFileName().toString().replace(".xml", "");
        String type = file.getParent().getFileName().toString().replaceAll("-.*", "");
        Pattern open = Pattern.compile("<aapt:attr name=\"([^\"]+)\"\\s*>");
        int count = 0;
        // Each pass takes the first remaining aapt:attr and removes it from text, so the loop ends
        // when none is left.
        while (true) {
            Matcher m = open.matcher(text);
            if (!m.find()) break;
            // find the matching close tag, allowing nested aapt:attr
            int depth = 1, pos = m.end();
            // Counting starts after the opening tag at depth 1: every further opening tag deepens
            // and every closing tag lessens, and the closing tag that reaches 0 matches; without
            // one, close stays -1 and substring throws, stopping the build.
            Matcher tags = Pattern.compile("<aapt:attr[^>]*>|</aapt:attr>").matcher(text);
            int close = -1;
            while (tags.find(pos)) {
                if (tags.group().startsWith("</")) depth--; else depth++;
                pos = tags.end();
                if (depth == 0) { close = tags.start(); break; }
            }
            String inner = text.substring(m.end(), close).trim();
            String innerTag = inner.replaceAll("(?s)^<([\\w:.-]+).*", "$1");
            // The extracted file's folder follows the inline root: gradient goes to color,
            // objectAnimator or set to animator, vector or animated-vector to drawable, and
            // anything else to the outer file's type.
            String innerType = innerTag.equals("gradient") ? "color"
                    : innerTag.equals("objectAnimator") || innerTag.equals("set") ? "animator"
                    : innerTag.equals("vector") || innerTag.equals("animated-vector") ? "drawable" : type;
            // For example, the second inline resource of ic.xml with fileIndex 3 is named
            // ic_inline_3_1.
            String name = base + "_inline_" + fileIndex + "_" + (count++);
            Path dir = file.getParent().resolveSibling(innerType);
            Files.createDirectories(dir);
            String ns = " xmlns:android=\"http://schemas.android.com/apk/res/android\" xmlns:aapt=\"http://schemas.android.com/aapt\"";
            // The namespaces are declared on the new root, since the fragment no longer sits
            // inside the element that declared them.
            String body = inner.replaceFirst("<" + Pattern.quote(innerTag), "<" + innerTag + ns);
            Files.writeString(dir.resolve(name + ".xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + body + "\n");
            // the attribute goes onto the parent element's start tag
            int parentEnd = text.lastIndexOf('>', m.start());
            String attr = " " + m.group(1) + "=\"@" + innerType + "/" + name + "\"";
            // Keeps the text up to that >, inserts the attribute, keeps what lay between, then
            // resumes after the closing tag, so the inline block is gone.
            text = text.substring(0, parentEnd) + attr + text.substring(parentEnd, m.start())
                    + text.substring(close + "</aapt:attr>".length());
        }
        return text;
    }

    static List<String> stageAppResources(Path from, Path to) throws IOException {
        List<String> navigations = new ArrayList<>();
        Files.createDirectories(to);
        if (!Files.isDirectory(from)) return navigations;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = from.relativize(f).toString().replace(File.separatorChar, '/');
                boolean navigation = rel.startsWith("navigation/");
                if (navigation) {
                    rel = "xml/" + rel.substring("navigation/".length());
                    navigations.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
                }
                Path dest = to.resolve(rel);
                Files.createDirectories(dest.getParent());
                if (f.toString().endsWith(".xml")) {
                    Files.writeString(dest, Files.readString(f).replace("@navigation/", "@xml/"));
                } else {
                    Files.copy(f, dest);
                }
            }
        }
        return navigations;
    }

    /** aapt v1 cannot read API 35's table: the API 34 table of Robolectric's android-all serves. */
    static Path frameworkApk() throws IOException {
        // Builds a two-entry APK from the android-all jar's manifest and resources.arsc, which
        // aapt reads through -I.
        Path apk = work.resolve("framework.apk");
        try (ZipFile jar = new ZipFile(target.resolve("framework/android-all-34.jar").toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(apk))) {
            for (String name : List.of("AndroidManifest.xml", "resources.arsc")) {
                byte[] data = jar.getInputStream(jar.getEntry(name)).readAllBytes();
                ZipEntry e = new ZipEntry(name);
                // STORED entries need their size and CRC set before putNextEntry, or
                // ZipOutputStream rejects them.
                e.setMethod(ZipEntry.STORED);
                e.setSize(data.length);
                CRC32 crc = new CRC32();
                crc.update(data);
                e.setCrc(crc.getValue());
                out.putNextEntry(e);
                out.write(data);
                out.closeEntry();
            }
        }
        return apk;
    }

    /** "type name" to the rest of aapt's text symbol line ("int 0x7f..." or "int[] { ... }"). */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> symbols = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // A line splits into at most four parts, so "int id title 0x7f080001" gives the key
            // "id title" and the value "int 0x7f080001", and an int[] line keeps its whole brace
            // list; shorter lines are skipped.
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) symbols.put(parts[1] + " " + parts[2], parts[0] + " " + parts[3]);
        }
        return symbols;
    }

    /**
     * Adds a navigation class whose fields alias R.xml ids, so code can keep using R.navigation.x;
     * with no navigation files R.java is left as aapt wrote it.
     */
    static void addNavigation(Path r, List<String> navigations) throws IOException {
        if (navigations.isEmpty()) return;
        String text = Files.readString(r);
        StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
        for (String name : navigations) sb.append("        public static final int ").append(name).append(" = R.xml.").append(name).append(";\n");
        sb.append("    }\n}");
        // Everything from the last }, the one closing R, is replaced by the new class and a fresh
        // closing brace.
        Files.writeString(r, text.substring(0, text.lastIndexOf('}')) + sb);
    }

    /**
     * Takes the names from the library's R.txt and their values from the app's table, where aapt
     * assigned them; names missing from that table are dropped, and the TreeMap sorts the nested
     * classes by type.
     */
    static void writeLibraryR(String pkg, Path rTxt, Map<String, String> symbols, Path rDir) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length < 4) continue;
            String value = symbols.get(parts[1] + " " + parts[2]);
            if (value == null) continue;
            String[] v = value.split(" ", 2);
            // int[] values have their braces stripped and rewrapped as a Java array initializer;
            // int values are copied as written.
            String javaValue = v[0].equals("int[]") ? "{ " + v[1].replaceAll("[{}]", "").trim() + " }" : v[1];
            types.computeIfAbsent(parts[1], t -> new StringBuilder())
                    .append("        public static final ").append(v[0]).append(' ').append(parts[2]).append(" = ").append(javaValue).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
            sb.append("    public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("    }\n");
        }
        sb.append("}\n");
        Path out = rDir.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    /**
     * Walking in reverse path order puts children before their parents, so each folder is empty
     * when it is deleted; a missing folder is a no-op.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
