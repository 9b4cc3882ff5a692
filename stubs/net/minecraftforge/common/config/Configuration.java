// Stands in for Forge's Configuration: a cfg file of commented categories of string properties.
package net.minecraftforge.common.config;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

public class Configuration {
    private final File file;
    private final Map<String, String> fileValues = new HashMap<>(), categoryComments = new HashMap<>();
    private final Map<String, Map<String, String[]>> categories = new LinkedHashMap<>();

    public Configuration(File file) {
        this.file = file;
        if (!file.exists()) return;
        String category = "";
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                line = line.trim();
                // Only S: lines count; Forge reads every property type.
                if (line.endsWith("{")) category = line.substring(0, line.length() - 1).trim().replace("\"", "");
                else if (line.startsWith("S:") && line.contains("=")) fileValues.put(category + "\n" + line.substring(2, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private Map<String, String[]> category(String name) { return categories.computeIfAbsent(name, c -> new LinkedHashMap<>()); }

    public void addCustomCategoryComment(String category, String comment) { category(category); categoryComments.put(category, comment); }

    public String getString(String name, String category, String defaultValue, String comment) {
        String value = fileValues.getOrDefault(category + "\n" + name, defaultValue);
        category(category).put(name, new String[] {value, comment});
        return value;
    }

    /**
     * Saves only properties read through getString and makes no parent folder; Forge keeps the
     * loaded properties and creates the folder.
     */
    public void save() {
        List<String> lines = new ArrayList<>();
        categories.forEach((category, properties) -> {
            if (categoryComments.containsKey(category)) lines.add("# " + categoryComments.get(category));
            lines.add("\"" + category + "\" {");
            properties.forEach((name, property) -> { lines.add("    # " + property[1]); lines.add("    S:" + name + "=" + property[0]); });
            lines.add("}");
        });
        try { Files.write(file.toPath(), lines); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
