// Stands in for Forge: a mod config's entries, read from its TOML file by night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** The host's part: reads the file, first writing it with the defaults when it is missing. */
    public void load(Path file) throws IOException {
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build()) {
            // An existing file is read as it stands. This stub never adds missing entries or
            // writes corrected values back, as Forge does when a loaded config does not match its
            // spec.
            if (Files.exists(file)) {
                config.load();
            } else {
                for (ConfigValue<?> value : values) {
                    config.set(value.path, value.defaultValue);
                    config.setComment(value.path, value.comment);
                }
                Files.createDirectories(file.getParent());
                config.save();
            }
            values.forEach(value -> value.read(config));
        }
    }

    public static final class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            final ConfigValue<List<? extends T>> value = new ConfigValue<>(path, comment, defaultValue, elementValidator);
            values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    /** A list entry: elements that fail the validator are dropped, and a value that is no list gives the default. */
    public static final class ConfigValue<T> {
        private final String path;
        private final String comment;
        private final T defaultValue;
        private final Predicate<Object> elementValidator;
        private T value;

        private ConfigValue(String path, String comment, T defaultValue, Predicate<Object> elementValidator) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.elementValidator = elementValidator;
            this.value = defaultValue;
        }

        public T get() {
            return value;
        }

        @SuppressWarnings("unchecked")
        private void read(Config config) {
            value = config.get(path) instanceof List<?> list ? (T) list.stream().filter(elementValidator).toList() : defaultValue;
        }
    }
}
