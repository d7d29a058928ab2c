package standin.state;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in backend (not the app's real server): the data files of {@code stubs/backend/data}, each
 * {@code <name>.json} parsed once at start and kept by its name. Endpoints may change what they
 * read; the files stay as they are.
 */
public class Seed {
    private final Map<String, Object> files = new HashMap<>();

    /** Reads every {@code *.json} in the folder; a missing folder gives an empty seed. */
    Seed(Path folder) {
        if (!Files.isDirectory(folder)) {
            return;
        }
        try (DirectoryStream<Path> paths = Files.newDirectoryStream(folder, "*.json")) {
            for (Path path : paths) {
                String name = path.getFileName().toString();
                String text = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
                files.put(name.substring(0, name.length() - ".json".length()), JSON.parse(text));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The parsed content of {@code <name>.json}; fails when there is no such file. */
    public Object get(String name) {
        Object content = files.get(name);
        if (content == null) {
            throw new IllegalStateException("no data file " + name + ".json");
        }
        return content;
    }

    /** {@code <name>.json} holding an array. */
    public JSONArray array(String name) {
        return (JSONArray) get(name);
    }

    /** {@code <name>.json} holding an object. */
    public JSONObject object(String name) {
        return (JSONObject) get(name);
    }
}
