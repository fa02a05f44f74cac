// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class ForgeConfigSpec {
    private final Properties values;

    private ForgeConfigSpec(Properties values) {
        this.values = values;
    }

    public void load(Path file) throws IOException {
        values.clear();
        try (Reader reader = Files.newBufferedReader(file)) {
            // Reads the file as Java properties, not TOML, so only flat key = value lines load.
            values.load(reader);
        }
    }

    public static class Builder {
        private final Properties values = new Properties();

        public Builder comment(String comment) {
            // Drops the comment.
            return this;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return new DoubleValue(values, path, defaultValue, min, max);
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public record DoubleValue(Properties values, String path, double defaultValue, double min, double max) {
        public double get() {
            double value = Double.parseDouble(values.getProperty(path, String.valueOf(defaultValue)));
            return value >= min && value <= max ? value : defaultValue;
        }
    }
}
