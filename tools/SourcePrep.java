import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build step run by exec-maven-plugin in generate-sources: copies src/main/java into the source root that the
 * compilers read, leaving out the files that excluded-sources.txt lists (one "path: reason" a line, the path
 * relative to src/main/java; a path ending in "/" leaves out a whole folder).
 * Usage: java tools/SourcePrep.java <src> <excludes file> <out>
 */
public class SourcePrep {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]), out = Paths.get(args[2]);
        List<String> excluded = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            int colon = line.indexOf(": ");
            excluded.add(colon < 0 ? line : line.substring(0, colon));
        }
        Set<String> files = new HashSet<>(), folders = new HashSet<>();
        for (String e : excluded) (e.endsWith("/") ? folders : files).add(e);
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
            }
        }
        int kept = 0, left = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                boolean skip = files.contains(rel);
                for (String d : folders) skip |= rel.startsWith(d);
                if (skip) { left++; continue; }
                Path o = out.resolve(rel);
                Files.createDirectories(o.getParent());
                Files.copy(f, o);
                kept++;
            }
        }
        System.out.println("SourcePrep: " + kept + " files in the build, " + left + " left out (excluded-sources.txt)");
    }
}
