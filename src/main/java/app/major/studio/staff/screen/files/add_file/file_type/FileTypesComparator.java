/*
 * Orders file types by usage count, highest first; swapping o2 and o1 in Integer.compare gives
 * descending order, so counts 3 and 7 put 7 first.
 */
package app.major.studio.staff.screen.files.add_file.file_type;

import app.major.studio.models.FileType;

import java.util.Comparator;

public class FileTypesComparator implements Comparator<FileType>
{

    @Override
    public int compare(FileType o1,
                       FileType o2) {
        return Integer.compare(o2.getUsageCount(), o1.getUsageCount());
    }
}
