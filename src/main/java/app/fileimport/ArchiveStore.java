/*
 * Declares a store that extends ArchiveImporter with writing a list of entries to a file and
 * reading a file back into a list; CsvImporter implements it.
 */
package app.fileimport;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

public interface ArchiveStore extends ArchiveImporter {
    void write(File file, ArrayList entries) throws IOException, ParserConfigurationException, TransformerException;

    List read(File file);
}
