// Stand-in for the unserved dev.lightdream filemanager library: JSON files read and written with the main's Gson.
package dev.lightdream.filemanager;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class FileManager {

    private static FileManager staticInstance;

    private final FileManagerMain main;

    public FileManager(FileManagerMain main) {
        this.main = main;
    }

    public static FileManager get() {
        return staticInstance;
    }

    public void setStatic() {
        staticInstance = this;
    }

    /**
     * Reads the class's file; a missing file gets the class's default instance, which is saved and
     * returned.
     */
    public <T> T load(Class<T> clazz) {
        Path path = getPath(clazz);
        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                return main.getGson().fromJson(reader, clazz);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        T object = newInstance(clazz);
        save(object);
        return object;
    }

    public void save(Object object) {
        Path path = getPath(object.getClass());
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, main.getGson().toJson(object), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Path getPath(Class<?> clazz) {
        Saveable saveable = clazz.getAnnotation(Saveable.class);
        String directory = saveable == null ? "" : saveable.directory();
        String fileName = saveable == null || saveable.fileName().isEmpty() ? toSnakeCase(clazz.getSimpleName()) : saveable.fileName();
        return Path.of(main.getPath(), directory, fileName + ".json");
    }

    private static String toSnakeCase(String name) {
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    private static <T> T newInstance(Class<T> clazz) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Can not create a default " + clazz.getName(), e);
        }
    }

}
