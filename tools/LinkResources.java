/*
 * Build step (generate-sources): puts the served AARs' classes on the class path and links all
 * resources with Debian's aapt, as the Android Gradle plugin would.
 *   java tools/LinkResources.java <basedir> <main-aars-file> <test-aars-file> <framework-res.apk> <own R packages,…>
 * target is the folder of the AAR lists. Each AAR's classes.jar and libs/*.jar go into target/classes (test-only AARs into
 * target/test-classes); its res/ is copied to target/aar-res/<name> with the aapt2-only forms that
 * aapt v1 rejects rewritten. aapt then writes one R per package (the app's module packages and each
 * AAR's manifest package; the old support library's resources clash with androidx core and are
 * left out, only its classes are needed) into target/generated-sources/r and the resources to target/resources.ap_,
 * and Robolectric's test_config.properties points at them.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class LinkResources {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]).toAbsolutePath().getParent();
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path aarRes = target.resolve("aar-res"), rOut = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        List<String> packages = new ArrayList<>(Arrays.asList(args[4].split(",")));
        List<Path> resDirs = new ArrayList<>();
        try (Stream<Path> s = Files.list(base.resolve("src/main/res"))) {
            s.filter(Files::isDirectory).sorted().forEach(resDirs::add);
        }
        for (String aar : read(Paths.get(args[1]))) unpack(Paths.get(aar), classes, aarRes, resDirs, packages);
        for (String aar : read(Paths.get(args[2]))) unpack(Paths.get(aar), testClasses, aarRes, resDirs, packages);

        deleteTree(rOut);
        Files.createDirectories(rOut);
        Path manifest = base.resolve("src/main/AndroidManifest.xml"), apk = target.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", args[3], "-J", rOut.toString(), "-F", apk.toString(),
                "--extra-packages", String.join(":", new LinkedHashSet<>(packages))));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(target.resolve("aapt.log").toFile()).start();
        if (p.waitFor() != 0) {
            System.err.println(Files.readString(target.resolve("aapt.log")));
            throw new IllegalStateException("aapt failed");
        }
        // The javadoc aapt writes before every field makes R.java several times larger.
        Pattern doc = Pattern.compile("(?s)/\\*\\*.*?\\*/\\s*");
        try (Stream<Path> s = Files.walk(rOut)) {
            for (Path r : s.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList()))
                Files.writeString(r, doc.matcher(Files.readString(r)).replaceAll(""));
        }
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + packages.get(0) + "\n");
    }

    static List<String> read(Path list) throws IOException {
        if (!Files.exists(list)) return List.of();
        return Arrays.stream(Files.readString(list).trim().split(File.pathSeparator))
                .filter(s -> s.endsWith(".aar")).collect(Collectors.toList());
    }

    static void unpack(Path aar, Path classes, Path aarRes, List<Path> resDirs, List<String> packages) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path res = aarRes.resolve(name);
        deleteTree(res);
        boolean hasRes = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unzipJar(in, classes); }
                } else if (n.startsWith("res/") && !e.isDirectory() && !name.startsWith("support-")) {
                    Path out = res.resolve(n.substring(4));
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out); }
                    if (n.endsWith(".xml")) patch(out);
                    hasRes = true;
                } else if (n.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
        if (hasRes) resDirs.add(res);
    }

    static void unzipJar(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** aapt v1 reads neither aapt2's <id name=…/> nor format on android: attrs, nor a forward @id/ in layouts. */
    static void patch(Path xml) throws IOException {
        String s = Files.readString(xml), t = s.replaceAll("<id name=", "<item type=\"id\" name=");
        t = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(t)
                .replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\s*format=\"[^\"]*\"", "")));
        if (xml.getParent().getFileName().toString().startsWith("layout")) t = t.replaceAll("\"@id/", "\"@+id/");
        if (!t.equals(s)) Files.writeString(xml, t);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
