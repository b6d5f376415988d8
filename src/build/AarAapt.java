import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Build helper run by exec-maven-plugin (java single-file source launch, JDK 11+) in generate-sources.
 *
 * 1. unzips every AAR resolved by Maven (list comes from dependency:build-classpath) into work/NAME/
 * 2. copies the content of classes.jar and libs/*.jar of main AARs into target/classes and of
 *    test-only AARs (e.g. androidx.test:monitor pulled by Robolectric) into target/test-classes,
 *    so javac and surefire see them without any system-scoped dependency
 * 3. runs aapt (v1) once: app res first, then every AAR res/ in Maven resolution order
 *    (first -S wins), --auto-add-overlay, --extra-packages for the AAR packages whose
 *    classes reference their R class; writes R.java files and the binary resource apk that
 *    Robolectric loads (android_resource_apk in com/android/tools/test_config.properties).
 *
 * Arguments are key=value pairs; see the exec-maven-plugin configuration in pom.xml.
 */
public class AarAapt {
  public static void main(String[] argv) throws Exception {
    Map<String, String> a = new LinkedHashMap<>();
    for (String s : argv) {
      int i = s.indexOf('=');
      if (i < 0) throw new IllegalArgumentException("expected key=value: " + s);
      a.put(s.substring(0, i), s.substring(i + 1));
    }
    Path work = Paths.get(req(a, "work"));
    Path classes = Paths.get(req(a, "classes"));
    Path testClasses = Paths.get(req(a, "testClasses"));
    List<Path> mainAars = paths(a.getOrDefault("aars", ""));
    List<Path> testAars = paths(a.getOrDefault("testAars", ""));
    testAars.removeAll(mainAars);

    List<Path> resDirs = new ArrayList<>();
    List<Path> assetDirs = new ArrayList<>();
    LinkedHashSet<String> extraPackages = new LinkedHashSet<>();
    String appPackage = manifestPackage(Paths.get(req(a, "manifest")));

    for (Path aar : mainAars) {
      Path dir = unzip(aar, work);
      extractAllClasses(dir, classes);
      Path res = dir.resolve("res");
      if (isNonEmptyDir(res)) resDirs.add(res);
      Path assets = dir.resolve("assets");
      if (isNonEmptyDir(assets)) assetDirs.add(assets);
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      if (pkg != null && !pkg.equals(appPackage) && referencesR(dir, pkg)) extraPackages.add(pkg);
    }
    for (Path aar : testAars) {
      Path dir = unzip(aar, work.resolveSibling(work.getFileName() + "-test"));
      extractAllClasses(dir, testClasses);
      if (isNonEmptyDir(dir.resolve("res"))) {
        System.out.println("[aar] WARNING test-only AAR has resources that are NOT compiled: " + aar);
      }
    }

    Path gen = Paths.get(req(a, "gen"));
    Path apk = Paths.get(req(a, "apk"));
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    List<String> cmd = new ArrayList<>(List.of(
        req(a, "aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "-M", req(a, "manifest"),
        "-I", req(a, "framework"),
        "-J", gen.toString(),
        "-F", apk.toString()));
    Path appRes = Paths.get(req(a, "res"));
    if (isNonEmptyDir(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    Path appAssets = Paths.get(a.getOrDefault("assets", "-"));
    if (isNonEmptyDir(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
    for (Path r : assetDirs) { cmd.add("-A"); cmd.add(r.toString()); }
    if (!extraPackages.isEmpty()) {
      cmd.add("--extra-packages");
      cmd.add(String.join(":", extraPackages));
    }
    if (a.containsKey("extraArgs") && !a.get("extraArgs").isBlank()) {
      cmd.addAll(Arrays.asList(a.get("extraArgs").trim().split("\\s+")));
    }
    // skip aapt when nothing changed, otherwise the regenerated R.java files force javac to
    // recompile the whole module on every build
    String fingerprint = fingerprint(cmd, appRes, appAssets, Paths.get(req(a, "manifest")), mainAars);
    Path stamp = apk.resolveSibling(apk.getFileName() + ".inputs");
    Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
    if (Files.isRegularFile(apk) && Files.isRegularFile(appR) && Files.isRegularFile(stamp)
        && Files.readString(stamp).equals(fingerprint)) {
      System.out.println("[aapt] up to date");
      return;
    }
    Files.deleteIfExists(stamp);
    Files.write(apk.resolveSibling("aapt-command.txt"), List.of(String.join(" ", cmd)));
    System.out.println("[aapt] " + mainAars.size() + " AARs, " + resDirs.size() + " res dirs, R for "
        + appPackage + " + " + extraPackages.size() + " library packages");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println("[aapt] FAILED (exit " + rc + "): " + String.join(" ", cmd));
      System.exit(rc);
    }
    Files.writeString(stamp, fingerprint);
  }

  static String fingerprint(List<String> cmd, Path res, Path assets, Path manifest, List<Path> aars)
      throws IOException {
    StringBuilder sb = new StringBuilder(String.join(" ", cmd)).append('\n');
    List<Path> files = new ArrayList<>(aars);
    files.add(manifest);
    for (Path dir : List.of(res, assets)) {
      if (Files.isDirectory(dir)) {
        try (var s = Files.walk(dir)) { s.filter(Files::isRegularFile).sorted().forEach(files::add); }
      }
    }
    for (Path f : files) {
      sb.append(f).append(' ').append(Files.size(f)).append(' ')
          .append(Files.getLastModifiedTime(f).toMillis()).append('\n');
    }
    return sb.toString();
  }

  static String req(Map<String, String> a, String k) {
    String v = a.get(k);
    if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing argument " + k + "=...");
    return v;
  }

  static List<Path> paths(String s) {
    List<Path> out = new ArrayList<>();
    for (String p : s.split(File.pathSeparator)) {
      if (!p.isBlank() && p.endsWith(".aar")) out.add(Paths.get(p.trim()));
    }
    return out;
  }

  static boolean isNonEmptyDir(Path p) throws IOException {
    if (!Files.isDirectory(p)) return false;
    try (var s = Files.list(p)) { return s.findAny().isPresent(); }
  }

  /** Unzips aar into parent/<file name without .aar>, skipped when already up to date. */
  static Path unzip(Path aar, Path parent) throws IOException {
    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path dir = parent.resolve(name);
    Path stamp = dir.resolve(".unpacked");
    if (Files.exists(stamp)
        && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) {
      return dir;
    }
    Files.createDirectories(dir);
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        Path out = dir.resolve(e.getName()).normalize();
        if (!out.startsWith(dir)) throw new IOException("bad zip entry " + e.getName() + " in " + aar);
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    Files.write(stamp, new byte[0]);
    return dir;
  }

  static List<Path> jars(Path dir) throws IOException {
    List<Path> out = new ArrayList<>();
    if (Files.isRegularFile(dir.resolve("classes.jar"))) out.add(dir.resolve("classes.jar"));
    Path libs = dir.resolve("libs");
    if (Files.isDirectory(libs)) {
      try (var s = Files.list(libs)) {
        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(out::add);
      }
    }
    return out;
  }

  /**
   * Copies classes.jar + libs/*.jar content of an unpacked AAR into dest, unless a marker says it
   * was done already (rewriting the class files would make maven-compiler-plugin recompile tests).
   */
  static void extractAllClasses(Path dir, Path dest) throws IOException {
    Path marker = dir.resolve(".extracted");
    if (Files.isRegularFile(marker)
        && Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(dir.resolve(".unpacked"))) >= 0) {
      List<String> lines = Files.readAllLines(marker);
      if (lines.size() == 2 && lines.get(0).equals(dest.toAbsolutePath().toString())
          && (lines.get(1).isEmpty() || Files.exists(dest.resolve(lines.get(1))))) {
        return;
      }
    }
    String probe = "";
    for (Path jar : jars(dir)) {
      String first = extractClasses(jar, dest);
      if (probe.isEmpty() && first != null) probe = first;
    }
    Files.write(marker, List.of(dest.toAbsolutePath().toString(), probe));
  }

  /** returns the name of the first extracted file (used as a probe by the marker) */
  static String extractClasses(Path jar, Path dest) throws IOException {
    String first = null;
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
            || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) {
          continue;
        }
        Path out = dest.resolve(n).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad zip entry " + n + " in " + jar);
        Files.createDirectories(out.getParent());
        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        if (first == null) first = n;
      }
    }
    return first;
  }

  static String manifestPackage(Path manifest) throws Exception {
    if (!Files.isRegularFile(manifest)) return null;
    var dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    String pkg = dbf.newDocumentBuilder().parse(manifest.toFile()).getDocumentElement().getAttribute("package");
    return pkg.isEmpty() ? null : pkg;
  }

  /** true if some class of the AAR references <pkg>/R or <pkg>/R$xxx (so R must be generated). */
  static boolean referencesR(Path dir, String pkg) throws IOException {
    byte[] needle = (pkg.replace('.', '/') + "/R").getBytes("UTF-8");
    for (Path jar : jars(dir)) {
      try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
          if (!e.getName().endsWith(".class")) continue;
          byte[] b = zin.readAllBytes();
          outer:
          for (int i = 0; i + needle.length < b.length; i++) {
            for (int j = 0; j < needle.length; j++) if (b[i + j] != needle[j]) continue outer;
            // "pkg/R$id" etc., or exactly "pkg/R" (constant pool strings are length-prefixed,
            // so the next byte is then the tag of the next entry, a small number)
            byte next = b[i + needle.length];
            if (next == '$' || (next >= 0 && next < 32)) return true;
          }
        }
      }
    }
    return false;
  }
}
