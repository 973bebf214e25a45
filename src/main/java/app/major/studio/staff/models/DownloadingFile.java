/*
 * Fixed pairing of a file with the FileViewHolder that shows it; both are set once in the
 * constructor and are only read afterwards.
 */
package app.major.studio.staff.models;

import app.major.studio.models.File;
import app.major.studio.staff.screen.files.FileViewHolder;

public class DownloadingFile {
    private File file;
    private FileViewHolder holder;

    public DownloadingFile(File file, FileViewHolder holder) {
        this.file = file;
        this.holder = holder;
    }

    public File getFile() {
        return file;
    }

    public FileViewHolder getHolder() {
        return holder;
    }
}
