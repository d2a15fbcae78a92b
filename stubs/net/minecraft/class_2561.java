// Stand-in for Minecraft's Text (host): a translatable key, its formatting, and the English text of every mod's lang file.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public final class class_2561 {
    private final String key;
    private class_124 formatting;

    private class_2561(String key) {
        this.key = key;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public String key() {
        return key;
    }

    public class_124 formatting() {
        return formatting;
    }

    /** The key's text from assets/NAMESPACE/lang/en_us.json of each registered namespace; the key itself when none has it. */
    public String getString() {
        Map<String, String> lang = new HashMap<>();
        // Unlike Minecraft's loaded language, only namespaces found in these two registries' ids
        // are searched, and the files are read again on every call; where two files share a key,
        // the one read later wins.
        Stream.concat(class_7923.field_41175.ids().stream(), class_7923.field_41178.ids().stream())
                .map(class_2960::namespace).distinct().forEach(namespace -> {
                    try {
                        for (URL url : Collections.list(class_2561.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json"))) {
                            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                                lang.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() { }.getType()));
                            }
                        }
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                });
        return lang.getOrDefault(key, key);
    }
}
