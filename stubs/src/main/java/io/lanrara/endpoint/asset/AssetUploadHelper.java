package io.lanrara.endpoint.asset;

import io.lanrara.common.configuration.ApplicationContextHolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

/**
 * Stand-in for the platform's asset server, which is not part of this project: an uploaded file
 * is copied into the folder named by the setting platform.config.asset.upload-dir, and the stored
 * file's name is the answer.
 */
public class AssetUploadHelper {

    public static final String UPLOAD_DIR = "platform.config.asset.upload-dir";

    public static String uploadAsset(File file) throws IOException {
        Path folder = Paths.get(ApplicationContextHolder.getContext().getEnvironment()
                .getProperty(UPLOAD_DIR, System.getProperty("java.io.tmpdir") + "/lanrara-assets"));
        Files.createDirectories(folder);

        String name = UUID.randomUUID() + "-" + file.getName();
        Files.copy(file.toPath(), folder.resolve(name), StandardCopyOption.REPLACE_EXISTING);
        return name;
    }
}
