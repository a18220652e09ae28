/*
 * AndroidPrep: the Android part of a plain-Maven build (no Gradle, no Android SDK). JDK only; run it with the
 * JDK's source launcher (java tools/AndroidPrep.java key=value ...), which the pom does in generate-sources.
 *
 *  1. unpacks every AAR (copied by maven-dependency-plugin) into work/main/<name>/ (test AARs: work/test/<name>/),
 *     and their classes.jar + libs/*.jar into the classes dir (test AARs: the test-classes dir), where javac,
 *     surefire and Robolectric see them (Maven itself never puts an AAR on a class path);
 *  2. rewrites the aapt2-era res XML of the AARs and of the app (copied to work/res-app) so that aapt 1 takes it:
 *       <id name="x"/>                      -> <item type="id" name="x"/>
 *       <attr format=".." name="android:x"/> -> <attr name="android:x"/>   (aapt 1: "already defined")
 *       "@id/x" outside values/            -> "@+id/x"                     (aapt 1: no forward id references)
 *     and drops, from the app's manifest (copied to work/AndroidManifest.xml) and res/, android: attributes
 *     that API 29's framework-res.apk doesn't know (android:dataExtractionRules, ...): aapt 1 can't link them;
 *  3. runs aapt 1 (Debian's, from Android 10) over the app's res/ and every AAR's res/, linked against
 *     framework-res.apk: the app's R.java, its R.txt and the resource APK (the .ap_ file) that Robolectric loads;
 *  4. writes a small R.java for every library package, holding only the symbols listed in that AAR's R.txt,
 *     with the final ids from the app's R.txt (what the Android Gradle plugin does; aapt's --extra-packages would
 *     write the full table into every package: ~100 MB of R.java and 25 s more javac);
 *     (library packages in the app's own source tree, localPackages=a,b: an empty subclass of the app's R);
 *  5. writes com/android/tools/test_config.properties into the test-classes dir: Robolectric's binary resources
 *     mode reads it (android_resource_apk, android_merged_manifest, ...) exactly as the Gradle plugin writes it.
 * Steps 2-4 are skipped when the APK is newer than every input.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * main fills opt from key=value arguments, a repeated key keeping its last value, and run drives
 * every step from that map: path() turns each required key into an absolute, normalized path and
 * throws on a missing one, while package, aapt, verbose and localPackages are read straight from
 * opt. Repeat runs stay cheap through marker files compared by modification time: .unpacked in
 * each AAR folder, .linked in work for the link steps, and framework-attrs.txt for the framework
 * attribute list. The self file's time enters both the unpack and the link checks, so touching it
 * forces both to redo their work. test_config.properties is rewritten on every run.
 */
public class AndroidPrep {
    /**
     * Matches an id declared either self-closing or with an empty body, with name as its first
     * attribute; group 1 is the name, so <id name="title" /> becomes <item type="id"
     * name="title"/>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Covers the order format-then-name, the next pattern covers name-then-format; both keep only
     * the android: name, so <attr format="color" name="android:textColor" loses its format while
     * the rest of the tag stays.
     */
    static final Pattern ANDROID_ATTR_FORMAT_1 = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
    static final Pattern ANDROID_ATTR_FORMAT_2 = Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");
    /**
     * The lazy [^>]*? stops at the first >, so the package must sit in the opening manifest tag;
     * DOTALL lets that tag span several lines, and the whitespace required before package keeps
     * attributes that merely end in package from matching.
     */
    static final Pattern MANIFEST_PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    final Map<String, String> opt = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        AndroidPrep prep = new AndroidPrep();
        for (String a : args) {
            // Splits at the first =, so a value may itself hold =: res=a=b gives key res and value
            // a=b; an argument without = stops the run before anything is done.
            int eq = a.indexOf('=');
            if (eq < 0) {
                throw new IllegalArgumentException("expected key=value, got " + a);
            }
            prep.opt.put(a.substring(0, eq), a.substring(eq + 1));
        }
        prep.run();
    }

    Path path(String key) {
        String v = opt.get(key);
        if (v == null) {
            throw new IllegalArgumentException("missing argument " + key + "=...");
        }
        // Relative values resolve against the working directory; the normalizing matters because
        // safeResolve compares entry paths with these folders by name elements.
        return Paths.get(v).toAbsolutePath().normalize();
    }

    void run() throws Exception {
        long t0 = System.currentTimeMillis();
        Path work = path("work");
        Path classes = path("classes");
        Path testClasses = path("testClasses");
        Path manifest = path("manifest");
        Path res = path("res");
        Path assets = path("assets");
        Path apk = path("apk");
        Path rOut = path("rOut");
        String appPackage = opt.get("package");
        // Checked before anything is unpacked or deleted, so a host without the framework file
        // fails at once with the packages to install.
        if (!Files.exists(path("framework"))) {
            throw new IllegalStateException(path("framework") + " is missing (apt-get install aapt android-framework-res)");
        }

        // This time is passed to both unpackAll calls and folded into newest below.
        long toolTime = Files.getLastModifiedTime(path("self")).toMillis(); // a changed tool redoes everything
        // fixRes is true only for the main AARs, whose res/ goes to aapt; test AARs only give
        // classes. The returned folders come in sorted AAR file name order, which sets the -S and
        // asset order below.
        List<Path> mainAars = unpackAll(path("aars"), work.resolve("main"), classes, true, toolTime);
        unpackAll(path("testAars"), work.resolve("test"), testClasses, false, toolTime);

        // inputs of aapt: is the APK up to date?
        long newest = Math.max(newestMtime(res), Files.getLastModifiedTime(manifest).toMillis());
        newest = Math.max(newest, newestMtime(assets));
        // The aars folder's own time counts too, since newestMtime includes directory times; test
        // AARs are left out because they never reach aapt.
        newest = Math.max(newest, newestMtime(path("aars")));
        newest = Math.max(newest, toolTime);
        Path appRTxt = work.resolve("R.txt");
        Path linked = work.resolve(".linked"); // written last, when steps 2-4 all went through
        Path workManifest = work.resolve("AndroidManifest.xml");
        // Example: .linked stamped at t=150 and a res file saved at t=200 give newest 200 > 150,
        // so everything from here up to writing the stamp is redone.
        boolean upToDate = Files.exists(linked) && Files.exists(apk) && Files.exists(workManifest)
                && Files.getLastModifiedTime(linked).toMillis() >= newest;
        if (!upToDate) {
            // Removed first, so a run that fails anywhere below leaves no stamp and the next run
            // links again.
            Files.deleteIfExists(linked);
            Set<String> known = frameworkAttrs(path("framework"), work);
            // Sorted and shared by the manifest and every app res file, so the note below names
            // each dropped attribute once.
            Set<String> dropped = new java.util.TreeSet<>();
            String m = new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8);
            // Only the copy in work is stripped; the source manifest is left as it is.
            Files.write(workManifest, stripUnknownAndroidAttrs(m, known, dropped).getBytes(StandardCharsets.UTF_8));
            Path resApp = work.resolve("res-app");
            // Wiped and copied afresh so files deleted from res/ don't linger and each run edits
            // an unedited copy, first with fixResources, then with the attribute strip.
            deleteTree(resApp);
            copyTree(res, resApp);
            fixResources(resApp);
            stripUnknownAndroidAttrs(resApp, known, dropped);
            if (!dropped.isEmpty()) {
                System.out.println("[AndroidPrep] note: dropped android: attributes that API 29's aapt can't link: "
                        + dropped);
            }
            Path mergedAssets = work.resolve("assets");
            deleteTree(mergedAssets);
            // Becomes true when any asset folder exists, even an empty one, and decides whether -A
            // is passed.
            boolean anyAssets = false;
            for (Path aar : mainAars) { // the app's own assets win: copied last
                anyAssets |= copyTree(aar.resolve("assets"), mergedAssets);
            }
            anyAssets |= copyTree(assets, mergedAssets);

            List<String> cmd = new ArrayList<>();
            // The aapt key names the binary; without it the aapt found on PATH is run.
            cmd.add(opt.getOrDefault("aapt", "aapt"));
            cmd.add("package");
            // -f overwrites existing outputs, -m writes R.java into package folders under the -J
            // folder, and --auto-add-overlay lets the later -S folders add resources the app's own
            // res/ lacks.
            cmd.add("-f");
            cmd.add("-m");
            cmd.add("--auto-add-overlay");
            cmd.add("-M");
            cmd.add(workManifest.toString());
            cmd.add("-I");
            cmd.add(path("framework").toString());
            cmd.add("-S"); // the first -S wins on a clash: the app's own res/
            cmd.add(resApp.toString());
            List<String> fullRPackages = new ArrayList<>();
            for (Path aar : mainAars) {
                if (Files.isDirectory(aar.resolve("res"))) {
                    cmd.add("-S");
                    cmd.add(aar.resolve("res").toString());
                }
                // Such an AAR gets no R.java from writeLibraryRs, which needs an R.txt, so aapt
                // writes its complete R through --extra-packages instead.
                if (!Files.exists(aar.resolve("R.txt")) && Files.isDirectory(aar.resolve("res"))) {
                    fullRPackages.add(packageOf(aar)); // no R.txt: give it the full R
                }
            }
            if (anyAssets) {
                cmd.add("-A");
                cmd.add(mergedAssets.toString());
            }
            if (!fullRPackages.isEmpty()) {
                cmd.add("--extra-packages");
                // aapt takes the package list separated by colons, for example com.a:com.b.
                cmd.add(String.join(":", fullRPackages));
            }
            // Emptied first so R.java files of packages no longer present do not reach
            // compilation.
            deleteTree(rOut);
            Files.createDirectories(rOut);
            cmd.add("-J");
            cmd.add(rOut.toString());
            // Makes aapt write R.txt into work; that file is the appRTxt read by writeLibraryRs.
            cmd.add("--output-text-symbols");
            cmd.add(work.toString());
            Files.createDirectories(apk.getParent());
            cmd.add("-F");
            cmd.add(apk.toString());
            // Each argument that starts with - opens a new indented line after a trailing
            // backslash, and a value stays beside its option, so -M and the manifest path share
            // one line.
            StringBuilder shown = new StringBuilder(cmd.get(0) + " " + cmd.get(1)); // for humans: one option a line
            for (String c : cmd.subList(2, cmd.size())) {
                shown.append(c.startsWith("-") ? " \\\n  " : " ").append(c);
            }
            Files.write(work.resolve("aapt-command.txt"), (shown + "\n").getBytes(StandardCharsets.UTF_8));
            if ("true".equals(opt.get("verbose"))) {
                System.out.println(String.join(" ", cmd));
            }
            Process p;
            try {
                // Standard error is merged into standard output so the single read below drains
                // both; reading to the end before waitFor keeps aapt from blocking on a full pipe.
                p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            } catch (IOException e) {
                throw new IllegalStateException("cannot run " + cmd.get(0) + " (apt-get install aapt android-framework-res)", e);
            }
            // aapt's messages, with work/res-app/ shown as the app's res/ again, without libpng's sRGB chatter
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int rc = p.waitFor();
            for (String line : out.split("\r?\n")) {
                if (!line.trim().isEmpty() && !line.contains("libpng warning: iCCP")) {
                    System.err.println(line.replace(resApp.toString(), res.toString()));
                }
            }
            // Throwing here leaves .linked absent, so the next run links again.
            if (rc != 0) {
                throw new IllegalStateException("aapt failed with exit code " + rc + " (its command line: "
                        + work.resolve("aapt-command.txt") + ")");
            }
            // Needs the R.txt aapt has just written; writeLocalRs comes after it, so for a package
            // named in both, the empty subclass replaces the generated R.
            writeLibraryRs(appRTxt, mainAars, appPackage, rOut);
            writeLocalRs(opt.getOrDefault("localPackages", ""), appPackage, rOut);
            // An empty file: only its modification time is used, by the upToDate check.
            Files.write(linked, new byte[0]);
        }

        // Written on every run, even when linking was skipped; the paths in it are absolute
        // because path() made them so.
        Path props = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        String text = "android_resource_apk=" + apk + "\n"
                + "android_merged_manifest=" + workManifest + "\n"
                + "android_merged_assets=" + work.resolve("assets") + "\n"
                + "android_custom_package=" + appPackage + "\n";
        Files.write(props, text.getBytes(StandardCharsets.UTF_8));
        System.out.println("[AndroidPrep] " + mainAars.size() + " AARs, resources "
                + (upToDate ? "up to date" : "linked") + " (" + (System.currentTimeMillis() - t0) + " ms)");
    }

    /** Unpacks each *.aar of aarDir into outDir/<name>/ and its classes into classesDir. */
    List<Path> unpackAll(Path aarDir, Path outDir, Path classesDir, boolean fixRes, long toolTime)
            throws IOException {
        List<Path> result = new ArrayList<>();
        // A missing folder, such as one with no test AARs, yields no folders and extracts nothing.
        if (!Files.isDirectory(aarDir)) {
            return result;
        }
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) {
            ds.forEach(aars::add);
        }
        // Natural path order makes the result, and with it the -S and asset order, the same on
        // every run.
        aars.sort(null);
        Files.createDirectories(classesDir);
        // Keyed by entry name, META-INF/services/ plus an interface name; filled by extractClasses
        // over every jar of this call and written once after the loop.
        Map<String, Set<String>> services = new TreeMap<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = outDir.resolve(name);
            Path stamp = dir.resolve(".unpacked");
            // Unpacked again when the stamp is missing or older than the later of the tool time
            // and the AAR's time. Example: AAR at t=500, tool at t=300, stamp at t=400 gives 400 <
            // 500, so the folder is rebuilt.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).toMillis()
                    < Math.max(toolTime, Files.getLastModifiedTime(aar).toMillis())) {
                // Deleted first so entries dropped from a newer AAR don't stay behind.
                deleteTree(dir);
                unzip(aar, dir);
                // The resource edits happen once per unpack, so a current stamp also means this
                // res/ was already converted.
                if (fixRes && Files.isDirectory(dir.resolve("res"))) {
                    fixResources(dir.resolve("res"));
                }
                // Written after unzip and the edits, so a failure in between leaves no stamp and
                // forces a fresh unpack next time.
                Files.write(stamp, new byte[0]);
            }
            result.add(dir);
            // The AAR's own R classes are not copied, so the R compiled from rOut takes their
            // place; package com.example.lib gives com/example/lib/R, and an AAR without a package
            // gives /R, which no usual jar entry name matches.
            String ownR = packageOf(dir).replace('.', '/') + "/R";
            List<Path> jars = new ArrayList<>();
            // classes.jar comes first, then the libs jars in listing order; the exists check below
            // covers an AAR without classes.jar.
            jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                    ds.forEach(jars::add);
                }
            }
            // Extraction runs on every call, whatever the stamp says, and relies on extractClasses
            // to skip files already in place.
            for (Path jar : jars) {
                if (Files.exists(jar)) {
                    extractClasses(jar, classesDir, ownR, services);
                }
            }
        }
        // META-INF/services files of several jars: merged, not first-wins
        for (Map.Entry<String, Set<String>> e : services.entrySet()) {
            // Each merged file replaces what an earlier run or copy left there and lists each
            // provider once, in the order first seen.
            Path f = classesDir.resolve(e.getKey());
            Files.createDirectories(f.getParent());
            Files.write(f, (String.join("\n", e.getValue()) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return result;
    }

    static void extractClasses(Path jar, Path classesDir, String ownR, Map<String, Set<String>> services)
            throws IOException {
        FileTime jarTime = Files.getLastModifiedTime(jar);
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            Enumeration<? extends ZipEntry> en = zip.entries();
            while (en.hasMoreElements()) {
                ZipEntry e = en.nextElement();
                String n = e.getName();
                // Skipped: directories, the jar manifest, module-info classes, multi-release
                // version folders, signature files directly under META-INF, and the AAR's own R
                // class with nested classes such as R$layout.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.startsWith("META-INF/versions/") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
                        || n.equals(ownR + ".class") || n.startsWith(ownR + "$")) {
                    continue;
                }
                if (n.startsWith("META-INF/services/")) {
                    try (InputStream in = zip.getInputStream(e)) {
                        // The LinkedHashSet drops a provider line repeated by several jars while
                        // keeping the order in which lines were first seen.
                        Set<String> lines = services.computeIfAbsent(n, k -> new LinkedHashSet<>());
                        for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\r?\n")) {
                            if (!line.trim().isEmpty()) {
                                lines.add(line.trim());
                            }
                        }
                    }
                    continue;
                }
                // safeResolve throws on an entry that would land outside classesDir.
                Path out = safeResolve(classesDir, n);
                // Files.copy from a stream stamps the new file with the time of copying, normally
                // later than the jar's time, so an entry already copied from this or an earlier
                // jar is skipped and the first jar to provide a class wins; a re-unpacked AAR has
                // a freshly written classes.jar, newer than its earlier copies, so those are
                // replaced.
                if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(jarTime) >= 0) {
                    continue; // already there (or compiled by javac, e.g. a generated R class)
                }
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void unzip(Path zipFile, Path dir) throws IOException {
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(zipFile.toFile())) {
            Enumeration<? extends ZipEntry> en = zip.entries();
            while (en.hasMoreElements()) {
                ZipEntry e = en.nextElement();
                // Every entry goes through safeResolve, so a name such as ../x aborts the unpack
                // with an IOException.
                Path out = safeResolve(dir, e.getName());
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    static Path safeResolve(Path dir, String entry) throws IOException {
        Path out = dir.resolve(entry).normalize();
        // startsWith compares whole name elements: with dir /w/a, entry ../b/c normalizes to
        // /w/b/c and throws, and /w/ab would not count as inside /w/a either. dir must itself be
        // normalized, as path() makes it, or a valid entry could fail this test.
        if (!out.startsWith(dir)) {
            throw new IOException("bad zip entry " + entry);
        }
        return out;
    }

    /** The aapt 1 fixes, in place, on one res/ folder. */
    static void fixResources(Path resDir) throws IOException {
        // A missing res/ is allowed and changes nothing.
        if (!Files.isDirectory(resDir)) {
            return;
        }
        // Only first-level type folders such as layout or values-v21 are visited, and only their
        // *.xml files; files lying directly in res/ are ignored.
        try (DirectoryStream<Path> types = Files.newDirectoryStream(resDir)) {
            for (Path typeDir : types) {
                if (!Files.isDirectory(typeDir)) {
                    continue;
                }
                // startsWith makes qualified folders such as values-night count as values folders
                // too.
                boolean values = typeDir.getFileName().toString().startsWith("values");
                try (DirectoryStream<Path> files = Files.newDirectoryStream(typeDir, "*.xml")) {
                    for (Path f : files) {
                        String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                        String t = s;
                        if (values) {
                            // The three tag rewrites apply only in values folders, where such tags
                            // are declared; other folders only get the reference rewrite.
                            t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                            t = ANDROID_ATTR_FORMAT_1.matcher(t).replaceAll("<attr name=\"$1\"");
                            t = ANDROID_ATTR_FORMAT_2.matcher(t).replaceAll("<attr name=\"$1\"");
                        } else {
                            // Only references that open an attribute value are matched, as in
                            // layout_below="@id/title"; a value with leading spaces keeps @id/.
                            t = t.replace("\"@id/", "\"@+id/");
                        }
                        // Files are rewritten only when something changed, so untouched files keep
                        // their times.
                        if (!t.equals(s)) {
                            Files.write(f, t.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                }
            }
        }
    }

    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
    /**
     * Matches a style item with plain text content, such as <item name="android:x">true</item>; an
     * item holding nested tags is not matched.
     */
    static final Pattern ANDROID_STYLE_ITEM =
            Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");

    /** Names of the attrs in framework-res.apk (from 'aapt dump resources', cached in work/). */
    Set<String> frameworkAttrs(Path framework, Path work) throws Exception {
        Path cache = work.resolve("framework-attrs.txt");
        // The dump is redone only when the cache is missing or older than the framework file; the
        // tool time plays no part here.
        if (!Files.exists(cache) || Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(framework)) < 0) {
            Process p = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", framework.toString())
                    .redirectErrorStream(true).start();
            Set<String> names = new java.util.TreeSet<>();
            // Each output line of the form spec resource 0x... android:attr/name: adds one name,
            // for example textColor.
            Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+):")
                    .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            while (m.find()) {
                names.add(m.group(1));
            }
            // A failed or empty dump throws before the cache is written, so the next run dumps
            // again.
            if (p.waitFor() != 0 || names.isEmpty()) {
                throw new IllegalStateException("aapt dump resources " + framework + " failed");
            }
            Files.createDirectories(work);
            // One name per line, sorted, since names is a TreeSet.
            Files.write(cache, names);
        }
        return new LinkedHashSet<>(Files.readAllLines(cache));
    }

    static String stripUnknownAndroidAttrs(String xml, Set<String> known, Set<String> dropped) {
        StringBuffer sb = new StringBuffer();
        // Two passes, attributes first, then style items in the already stripped text. Example
        // with label known and dataExtractionRules not: <application android:label="@string/a"
        // android:dataExtractionRules="@xml/r"> becomes <application android:label="@string/a">.
        Matcher m = ANDROID_ATTR.matcher(xml);
        while (m.find()) {
            boolean drop = !known.contains(m.group(1));
            if (drop) {
                dropped.add(m.group(1));
            }
            // quoteReplacement keeps a dollar sign or backslash in a kept match from being read as
            // replacement syntax.
            m.appendReplacement(sb, drop ? "" : Matcher.quoteReplacement(m.group()));
        }
        m.appendTail(sb);
        String s = sb.toString();
        sb = new StringBuffer();
        m = ANDROID_STYLE_ITEM.matcher(s);
        while (m.find()) {
            boolean drop = !known.contains(m.group(1));
            if (drop) {
                dropped.add(m.group(1));
            }
            m.appendReplacement(sb, drop ? "" : Matcher.quoteReplacement(m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void stripUnknownAndroidAttrs(Path resDir, Set<String> known, Set<String> dropped) throws IOException {
        List<Path> xmls = new ArrayList<>();
        // Walks every depth, unlike fixResources, and collects the paths first so files are
        // rewritten only after the walk; every .xml file is processed, values files included.
        Files.walkFileTree(resDir, new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
                if (file.toString().endsWith(".xml")) {
                    xmls.add(file);
                }
                return FileVisitResult.CONTINUE;
            }
        });
        for (Path f : xmls) {
            String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
            String t = stripUnknownAndroidAttrs(s, known, dropped);
            if (!t.equals(s)) {
                Files.write(f, t.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    static String packageOf(Path aarDir) throws IOException {
        Path m = aarDir.resolve("AndroidManifest.xml");
        // Empty, not null, when the manifest or its package attribute is missing.
        if (!Files.exists(m)) {
            return "";
        }
        Matcher matcher = MANIFEST_PACKAGE.matcher(new String(Files.readAllBytes(m), StandardCharsets.UTF_8));
        return matcher.find() ? matcher.group(1) : "";
    }

    /** R.java per library package: the symbols of its R.txt, the ids of the app's R.txt. */
    static void writeLibraryRs(Path appRTxt, List<Path> aars, String appPackage, Path rOut) throws IOException {
        Map<String, String[]> app = new LinkedHashMap<>(); // "type name" -> {javaType, value}
        // Example: the app line int string app_name 0x7f0e0001 is stored under "string app_name"
        // as {int, 0x7f0e0001}; a later line with the same type and name replaces it.
        for (String line : Files.readAllLines(appRTxt, StandardCharsets.UTF_8)) {
            String[] f = parseRLine(line);
            if (f != null) {
                app.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
            }
        }
        Map<String, Set<String>> byPackage = new TreeMap<>(); // package -> "type name"
        for (Path aar : aars) {
            Path rTxt = aar.resolve("R.txt");
            String pkg = packageOf(aar);
            // Skipped: AARs without R.txt (those with res/ got their full R from aapt), without a
            // package, or sharing the app's package, whose R aapt wrote itself.
            if (!Files.exists(rTxt) || pkg.isEmpty() || pkg.equals(appPackage)) {
                continue;
            }
            // AARs that share a package pool their symbols into one R.
            Set<String> symbols = byPackage.computeIfAbsent(pkg, k -> new LinkedHashSet<>());
            for (String line : Files.readAllLines(rTxt, StandardCharsets.UTF_8)) {
                String[] f = parseRLine(line);
                if (f != null) {
                    symbols.add(f[1] + " " + f[2]);
                }
            }
        }
        int missing = 0;
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            // A library whose R.txt lists no symbols gets no R.java.
            if (e.getValue().isEmpty()) {
                continue;
            }
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String sym : e.getValue()) {
                String[] v = app.get(sym);
                // A symbol absent from the app's R.txt is counted and left out, so code
                // referencing it fails to compile.
                if (v == null) {
                    missing++;
                    continue;
                }
                String type = sym.substring(0, sym.indexOf(' '));
                String name = sym.substring(sym.indexOf(' ') + 1);
                // Example: int[] styleable Foo with value 0x7f010001, 0x7f010002 becomes public
                // static final int[] Foo = { 0x7f010001, 0x7f010002 }; inside class styleable,
                // while int symbols keep their hex value as it stands.
                types.computeIfAbsent(type, k -> new StringBuilder())
                        .append("    public static final ").append(v[0]).append(' ').append(name).append(" = ")
                        .append(v[0].equals("int[]") ? "{ " + v[1] + " }" : v[1]).append(";\n");
            }
            StringBuilder java = new StringBuilder("/* generated by tools/AndroidPrep.java from R.txt */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
            // types is a TreeMap, so the nested classes come out sorted by type name, just as
            // byPackage sorts the packages.
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                java.append("  public static final class ").append(t.getKey()).append(" {\n    private ")
                        .append(t.getKey()).append("() {}\n").append(t.getValue()).append("  }\n");
            }
            java.append("}\n");
            Path out = rOut.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, java.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (missing > 0) {
            System.out.println("[AndroidPrep] note: " + missing + " symbols of library R.txt files are not among the linked resources "
                    + "(names from other versions of their dependencies): left out of the library R classes");
        }
    }

    /** "int attr foo 0x7f010000" / "int[] styleable Foo { 0x.., 0x.. }" -> {javaType, type, name, value}. */
    /**
     * R for the library packages that live in the app's own source tree (they share its res/): the app's R is
     * made non-final and each of them gets an empty subclass, so R.layout.x there resolves to the app's ids.
     */
    static void writeLocalRs(String packages, String appPackage, Path rOut) throws IOException {
        // A blank list leaves the app's R final and writes nothing.
        if (packages.trim().isEmpty()) {
            return;
        }
        Path appR = rOut.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String r = new String(Files.readAllBytes(appR), StandardCharsets.UTF_8);
        // A plain text replacement that depends on aapt writing exactly public final class R {;
        // dropping final is what lets the subclasses below compile.
        Files.write(appR, r.replace("public final class R {", "public class R {").getBytes(StandardCharsets.UTF_8));
        // Names are split on commas and trimmed, so "a, b" works; each R is an empty subclass, so
        // nested classes such as R.layout are inherited from the app's R.
        for (String pkg : packages.split(",")) {
            Path out = rOut.resolve(pkg.trim().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            String java = "package " + pkg.trim() + ";\n\npublic final class R extends " + appPackage + ".R {\n}\n";
            Files.write(out, java.getBytes(StandardCharsets.UTF_8));
        }
    }

    static String[] parseRLine(String line) {
        // At most four fields, so everything after the name stays one value. Example: int[]
        // styleable Foo { 0x1, 0x2 } gives value 0x1, 0x2 once the braces are stripped; a blank
        // line gives null.
        String[] p = line.trim().split("\\s+", 4);
        if (p.length < 4) {
            return null;
        }
        String value = p[3].trim();
        if (p[0].equals("int[]")) {
            value = value.replaceAll("^\\{\\s*|\\s*\\}$", "");
        }
        return new String[] {p[0], p[1], p[2], value};
    }

    static long newestMtime(Path root) throws IOException {
        // A missing root counts as 0, so it never raises the maximum.
        if (!Files.exists(root)) {
            return 0;
        }
        long[] newest = {0};
        Files.walkFileTree(root, new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
                newest[0] = Math.max(newest[0], attrs.lastModifiedTime().toMillis());
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) {
                newest[0] = Math.max(newest[0], attrs.lastModifiedTime().toMillis()); // catches deletions
                return FileVisitResult.CONTINUE;
            }
        });
        return newest[0];
    }

    /** Copies a tree; returns false when src does not exist. */
    static boolean copyTree(Path src, Path dst) throws IOException {
        if (!Files.isDirectory(src)) {
            return false;
        }
        // Files already in dst are overwritten and files absent from src stay, which is why run
        // deletes targets first and why the app's assets, copied last, win.
        Files.walkFileTree(src, new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
                Files.createDirectories(dst.resolve(src.relativize(dir).toString()));
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                Files.copy(file, dst.resolve(src.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
                return FileVisitResult.CONTINUE;
            }
        });
        return true;
    }

    static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) {
            return;
        }
        // Deletes files on the way down and each folder after its contents, root included; links
        // are not followed, so a link to a folder is removed as a file.
        Files.walkFileTree(root, new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                Files.delete(file);
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException {
                Files.delete(dir);
                return FileVisitResult.CONTINUE;
            }
        });
    }
}
