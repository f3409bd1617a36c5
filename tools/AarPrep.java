/*
 * Prepares Android library archives for a plain Maven build by spreading their classes into the
 * class output and linking all resources in one aapt run. Options arrive as --key value pairs and
 * live in the static opt map, which both main and writeLibraryRs read. main calls unpackAll twice,
 * but only the main pass fills the Lib list, so test archives give classes only and never reach
 * aapt or the R writer. Every library's res/ is rewritten before aapt starts, and writeLibraryRs
 * has to run after aapt because it reads the R.txt that aapt wrote.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin in generate-sources (see README, "Build").
 *
 * Maven puts no .aar on a class path, and Debian's aapt 1 does not read the resources of current AARs as they
 * are. This program:
 *  1. unzips every AAR's classes.jar and libs/*.jar into the class output (test AARs into the test class output),
 *     keeping each library's META-INF/*.kotlin_module under its own name and joining META-INF/services files;
 *  2. extracts each AAR's res/, assets/, R.txt and package name, and rewrites the AAPT2-only syntax aapt 1 rejects;
 *  3. runs one aapt over the app's res/ (first, so it wins) and the libraries' res/, which writes com.pelmerel.R
 *     and the resource apk;
 *  4. writes each library's R class with the final ids from aapt's symbols;
 *  5. writes Robolectric's test_config.properties (manifest, resource apk, R package).
 */
public class AarPrep {
    /**
     * A key given twice keeps its last value; a required key that is absent gives null, and
     * Paths.get then fails with a NullPointerException.
     */
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Arguments are read two at a time and one leading -- is stripped; an unpaired last
        // argument is ignored, so "--work w --res" gives only work=w.
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        Path work = Paths.get(opt.get("work"));
        Files.createDirectories(work);
        List<Lib> libs = new ArrayList<>();
        // Only this pass collects libraries; the test pass passes null, so its res/ is extracted
        // but never rewritten or linked.
        unpackAll(Paths.get(opt.get("aars")), Paths.get(opt.get("classes")), work.resolve("main"), libs);
        unpackAll(Paths.get(opt.get("test-aars")), Paths.get(opt.get("test-classes")), work.resolve("test"), null);
        Path gen = Paths.get(opt.get("gen"));
        // Clearing gen first means no R.java from a library that is no longer present is left
        // behind.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = work.resolve("symbols");
        Files.createDirectories(symbols);
        Path assets = work.resolve("assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        // Library assets are copied in sorted file-name order and the app's assets last, and
        // copyTree replaces existing files. So on a name clash the app's asset wins, and among
        // libraries the later name wins.
        for (Lib l : libs) if (Files.isDirectory(l.dir.resolve("assets"))) copyTree(l.dir.resolve("assets"), assets);
        // The app's assets folder is taken as the sibling of its res folder.
        Path appAssets = Paths.get(opt.get("res")).getParent().resolve("assets");
        if (Files.isDirectory(appAssets)) copyTree(appAssets, assets);

        // With several -S folders aapt keeps the first match, and --auto-add-overlay adds
        // resources found only in later folders. --output-text-symbols writes R.txt into symbols
        // for writeLibraryRs.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", opt.get("manifest"), "-I", opt.get("android-jar"), "-J", gen.toString(),
                "-F", opt.get("apk"), "--output-text-symbols", symbols.toString(), "-A", assets.toString()));
        Path res = Paths.get(opt.get("res"));
        if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        // Libraries follow in sorted file-name order, so when two libraries define the same
        // resource, the earlier name takes precedence.
        for (Lib l : libs) if (Files.isDirectory(l.dir.resolve("res"))) { cmd.add("-S"); cmd.add(l.dir.resolve("res").toString()); }
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd));
        // Both output streams go to aapt.log. A non-zero exit prints the log and stops before any
        // library R class or test config is written.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(work.resolve("aapt.log").toFile()).start();
        if (p.waitFor() != 0) {
            System.err.println(Files.readString(work.resolve("aapt.log")));
            throw new IllegalStateException("aapt failed, see " + work.resolve("aapt.log"));
        }
        // symbols/R.txt lists every symbol of the linked apk, so the library R classes get the
        // same ids that the resource apk holds.
        writeLibraryRs(libs, symbols.resolve("R.txt"), gen);

        // Robolectric looks for com/android/tools/test_config.properties on the test class path.
        // The paths are made absolute so they hold from any working directory.
        Path cfg = Paths.get(opt.get("test-classes"), "com", "android", "tools", "test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + Paths.get(opt.get("manifest")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + Paths.get(opt.get("apk")).toAbsolutePath() + "\n"
                + "android_custom_package=" + opt.getOrDefault("package", "com.pelmerel") + "\n");
    }

    /**
     * name is the .aar file name without its extension, dir is its extraction folder, and pkg is
     * the manifest package, or null.
     */
    static class Lib { String name; String pkg; Path dir; }

    /**
     * A missing archive folder is a no-op. Archives are handled in sorted order and all write into
     * one class output with REPLACE_EXISTING, so a class found in two archives ends up as the
     * later archive's copy.
     */
    static void unpackAll(Path aars, Path classes, Path work, List<Lib> libs) throws IOException {
        if (!Files.isDirectory(aars)) return;
        Files.createDirectories(classes);
        Map<String, StringBuilder> services = new TreeMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) { files = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = work.resolve(name);
            // The extraction folder is rebuilt on each run, so no file from an earlier run stays
            // in it.
            deleteTree(dir);
            Files.createDirectories(dir);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Jars are spread into the class output. res/, assets/, R.txt and the manifest
                    // are kept per library, and every other entry is dropped.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unpackJar(in, classes, name, services); }
                    } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        Path out = dir.resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
            // Test archives stop here, with no Lib, no package lookup and no res rewrite.
            if (libs == null) continue;
            Lib l = new Lib();
            l.name = name;
            l.dir = dir;
            Path mf = dir.resolve("AndroidManifest.xml");
            if (Files.exists(mf)) {
                // The package comes from the first package="..." in the manifest text, found by
                // regex without parsing XML. If nothing matches, pkg stays null and writeLibraryRs
                // skips this library.
                Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(mf));
                if (m.find()) l.pkg = m.group(1);
            }
            if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"));
            libs.add(l);
        }
        // These files are written only after all archives are read, so each one holds the
        // providers from every jar, with a newline after each jar's text.
        for (Map.Entry<String, StringBuilder> e : services.entrySet()) {
            Path out = classes.resolve("META-INF/services").resolve(e.getKey());
            Files.createDirectories(out.getParent());
            Files.writeString(out, e.getValue().toString());
        }
    }

    /**
     * Each jar entry is copied to the same relative path. Service files are only collected here,
     * and signature files, manifests and module-info classes are skipped.
     */
    static void unpackJar(InputStream jarIn, Path classes, String lib, Map<String, StringBuilder> services) throws IOException {
        ZipInputStream zin = new ZipInputStream(jarIn);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory()) continue;
            String n = e.getName();
            if (n.startsWith("META-INF/services/")) {
                // readAllBytes stops at the end of the current entry, because ZipInputStream
                // signals end of stream there.
                services.computeIfAbsent(n.substring("META-INF/services/".length()), k -> new StringBuilder())
                        .append(new String(zin.readAllBytes(), StandardCharsets.UTF_8)).append('\n');
                continue;
            }
            // Renaming keeps libraries from overwriting each other. For example,
            // META-INF/main.kotlin_module from library foo becomes
            // META-INF/foo__main.kotlin_module, and nested slashes turn into underscores.
            if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module")) n = "META-INF/" + lib + "__" + n.substring(9).replace('/', '_');
            else if (n.startsWith("META-INF/") && (n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith("MANIFEST.MF"))) continue;
            // This matches module-info.class at the root and in any folder, such as
            // META-INF/versions/9/.
            if (n.equals("module-info.class") || n.contains("/module-info.class")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // Only the current entry is copied, and it replaces a file at the same path left by an
            // earlier jar.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Only macros whose body is plain text match; a body that contains any element is left alone.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    /** Rewrites the AAPT2-only syntax of one library's res/ so that aapt 1 links it. */
    static void rewriteRes(Path res) throws IOException {
        // The first pass collects every macro across all of the library's XML, so a reference
        // resolves even when its macro is defined in another file. The second pass rewrites each
        // file.
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        for (Path f : xmls) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : xmls) {
            String s = Files.readString(f), o = s;
            // Any parent folder whose name starts with values counts, including qualified ones
            // such as values-night.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // The definitions can be removed because their bodies were already collected;
                // references are inlined below.
                s = MACRO.matcher(s).replaceAll("");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // For example, <dimen name="w">50%</dimen> becomes <item type="dimen"
                // format="fraction" name="w">50%</item>.
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // This drops format from attrs named android:..., whether format comes after the
                // name or before it.
                s = s.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                // Only a bare number with no unit, such as 0.5 or -1, becomes a float item; a
                // value like 4dp does not match and stays a dimen.
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+)\\s*</dimen>", "<item type=\"dimen\" format=\"float\" name=\"$1\">$2</item>");
                s = dedupeStyleableAttrs(s);
            } else {
                // Each referenced id is also declared. Existing "@+id/ text is untouched, because
                // the match includes the leading quote.
                s = s.replace("\"@id/", "\"@+id/");
            }
            // A reference is inlined only when it fills a whole attribute value or a whole element
            // text. For example, if m is @dimen/d, then x="@macro/m" becomes x="@dimen/d".
            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                    .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            // A file is written only when its text changed.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    /**
     * Inside each declare-styleable block, the first attr of each name is kept and later ones are
     * dropped, in both the self-closing form and the form with a body. Text outside the blocks is
     * copied as it is, and quoteReplacement keeps any $ or \ in the XML literal.
     */
    static String dedupeStyleableAttrs(String s) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>(.*?)</declare-styleable>").matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String body = m.group(1);
            // The lazy (/>|>.*?</attr>) group covers a self-closing attr or one with enum or flag
            // children, up to the nearest </attr>.
            Matcher a = Pattern.compile("(?s)<attr\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(body);
            Set<String> seen = new HashSet<>();
            StringBuilder nb = new StringBuilder();
            while (a.find()) a.appendReplacement(nb, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(nb);
            String whole = m.group();
            m.appendReplacement(out, Matcher.quoteReplacement(whole.replace(body, nb.toString())));
        }
        m.appendTail(out);
        return out.toString();
    }

    /** One R class per library package, holding that library's symbols with the final ids of the linked apk. */
    static void writeLibraryRs(List<Lib> libs, Path finalSymbols, Path gen) throws IOException {
        // Keys are "type name" and values are whole lines of aapt's R.txt. For example, "int
        // string app_name 0x7f0a0001" is keyed "string app_name", and lines with fewer than four
        // parts are ignored.
        Map<String, String> fin = new HashMap<>();
        for (String line : Files.readAllLines(finalSymbols)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) fin.put(p[1] + " " + p[2], line);
        }
        String appPkg = opt.getOrDefault("package", "com.pelmerel");
        Map<String, TreeMap<String, TreeMap<String, String>>> byPkg = new TreeMap<>();
        for (Lib l : libs) {
            Path rtxt = l.dir.resolve("R.txt");
            // A library is skipped when it has no manifest package, its package equals the app's,
            // or it has no R.txt.
            if (l.pkg == null || l.pkg.equals(appPkg) || !Files.exists(rtxt)) continue;
            // Libraries that share a package share one map, so their symbols merge into a single R
            // class.
            TreeMap<String, TreeMap<String, String>> types = byPkg.computeIfAbsent(l.pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                // A symbol takes aapt's final line when the linked apk has it and keeps the
                // library's own line otherwise, so styleable int[] arrays also get final attr ids.
                String use = fin.getOrDefault(p[1] + " " + p[2], line);
                String[] q = use.split(" ", 4);
                // Entries are stored as type, then field, then "javaType value". TreeMaps sort the
                // classes and fields by name, and a later duplicate overwrites an earlier one.
                types.computeIfAbsent(q[1], k -> new TreeMap<>()).put(q[2], q[0] + " " + q[3]);
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeMap<String, String>>> e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("/* Generated by tools/AarPrep.java from the library's R.txt and aapt's final ids. */\n");
            sb.append("package ").append(e.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                    String[] tv = f.getValue().split(" ", 2);
                    // For example, "int[] { 0x1, 0x2 }" is written as int[] X = new int[] { 0x1,
                    // 0x2 }; int values are written as they come.
                    String val = tv[0].equals("int[]") ? "new int[] " + tv[1].trim() : tv[1].trim();
                    sb.append("    public static ").append(tv[0]).append(' ').append(f.getKey()).append(" = ").append(val).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            // For example, package a.b is written to gen/a/b/R.java.
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }

    /**
     * The walk visits a folder before its contents, so each folder exists before its files are
     * copied. Files already in the target are replaced, and files not in the source are kept.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path out = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(out);
                else Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reverse-sorted paths put each child before its parent, so every folder is empty when it is
     * deleted. A missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
