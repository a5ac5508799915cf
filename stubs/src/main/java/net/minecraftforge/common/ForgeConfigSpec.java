// Stand-in for Forge's ForgeConfigSpec: a tree of typed values with defaults, comments and ranges, read from a TOML config; plain behaviour.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.commons.lang3.tuple.Pair;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.ConfigFormat;
import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> groupComments;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> groupComments) {
        this.values = values;
        this.groupComments = groupComments;
    }

    /**
     * Takes the values read from a config file (an empty config when there was none) as this
     * spec's data, in definition order with the spec's comments. Missing, wrong-typed and
     * out-of-range values are set to their default; entries the spec does not define are dropped.
     * Returns true when a value was corrected, so the file needs writing.
     */
    @SuppressWarnings("unchecked")
    public boolean correctAndSetConfig(UnmodifiableConfig read) {
        CommentedConfig data = CommentedConfig.of(LinkedHashMap::new, (ConfigFormat<? extends CommentedConfig>) read.configFormat());
        boolean changed = false;
        for (ConfigValue<?> value : values) {
            Object raw = read.get(value.path);
            if (!value.validator.test(raw)) {
                raw = value.defaultValue;
                changed = true;
            }
            data.set(value.path, raw);
            if (value.comment != null) {
                data.setComment(value.path, value.comment);
            }
        }
        for (Map.Entry<List<String>, String> group : groupComments.entrySet()) {
            if (data.get(group.getKey()) != null) {
                data.setComment(group.getKey(), group.getValue());
            }
        }
        this.config = data;
        return changed;
    }

    /** The data loaded last, to be written back to its file; null before loading. */
    public CommentedConfig getLoadedConfig() {
        return config;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> groupComments = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String... comment) {
            this.comment = String.join("\n", comment);
            return this;
        }

        /** The key of the name shown in a config screen; the stand-in has none. */
        public Builder translation(String translationKey) {
            return this;
        }

        public Builder push(String path) {
            currentPath.addAll(split(path));
            if (comment != null) {
                groupComments.put(List.copyOf(currentPath), comment);
            }
            comment = null;
            return this;
        }

        public Builder pop() {
            return pop(1);
        }

        public Builder pop(int count) {
            if (count > currentPath.size()) {
                throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + currentPath);
            }
            for (int i = 0; i < count; i++) {
                currentPath.remove(currentPath.size() - 1);
            }
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            Class<?> type = defaultValue.getClass();
            return add(new ConfigValue<>(fullPath(path), defaultValue, comment, raw -> raw != null && type.isInstance(raw)));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            String range = min == Integer.MIN_VALUE && max == Integer.MAX_VALUE ? "Range: any"
                    : max == Integer.MAX_VALUE ? "Range: > " + min
                    : min == Integer.MIN_VALUE ? "Range: < " + max
                    : "Range: " + min + " ~ " + max;
            String text = comment == null ? range : comment + "\n" + range;
            return add(new IntValue(fullPath(path), defaultValue, text, raw -> raw instanceof Integer i && i >= min && i <= max
                    || raw instanceof Long l && l >= min && l <= max));
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T o = consumer.apply(this);
            return Pair.of(o, this.build());
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values), new LinkedHashMap<>(groupComments));
            for (ConfigValue<?> value : values) {
                value.spec = spec;
            }
            return spec;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }

        private List<String> fullPath(String path) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(split(path));
            return List.copyOf(full);
        }

        private static List<String> split(String path) {
            return Arrays.asList(path.split("\\."));
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private final Predicate<Object> validator;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, String comment, Predicate<Object> validator) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.validator = validator;
        }

        /** Throws until the config file has been loaded, as in the game. */
        public T get() {
            if (spec == null || spec.config == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            }
            // Reads the loaded data on every call, where Forge caches the value until the config
            // is reloaded.
            return convert(spec.config.get(path));
        }

        @SuppressWarnings("unchecked")
        T convert(Object raw) {
            return (T) raw;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, Integer defaultValue, String comment, Predicate<Object> validator) {
            super(path, defaultValue, comment, validator);
        }

        @Override
        Integer convert(Object raw) {
            return ((Number) raw).intValue();
        }
    }
}
