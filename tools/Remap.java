import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Copies a jar with class references renamed, as Android's jetifier does for the old support
 * library, and undoes the package shading of Kotlin's embeddable compiler for plug-ins built
 * against it. Usage: java -cp asm.jar:asm-commons.jar Remap.java in.jar out.jar old=new...
 * (internal names; a name ending in '/' renames a whole package). String constants naming a
 * renamed class are renamed too.
 */
public class Remap {
    public static void main(String[] args) throws Exception {
        Map<String, String> names = new LinkedHashMap<>();
        for (int i = 2; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            names.put(pair[0], pair[1]);
        }
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : names.entrySet()) {
                    String key = e.getKey();
                    if (name.equals(key) || name.startsWith(key.endsWith("/") ? key : key + "$")) {
                        return e.getValue() + name.substring(key.length());
                    }
                }
                return name;
            }

            @Override
            public Object mapValue(Object value) {
                if (value instanceof String) {
                    String s = (String) value;
                    String mapped = map(s.replace('.', '/'));
                    return mapped.equals(s.replace('.', '/')) ? s : mapped.replace('/', '.');
                }
                return super.mapValue(value);
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                if (entry.isDirectory()) {
                    continue;
                }
                byte[] bytes = in.readAllBytes();
                String name = entry.getName();
                if (name.endsWith(".class")) {
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                    name = remapper.map(name.substring(0, name.length() - 6)) + ".class";
                }
                out.putNextEntry(new ZipEntry(name));
                out.write(bytes);
            }
        }
    }
}
