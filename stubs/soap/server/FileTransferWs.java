package soap.server;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stand-in for the real FileTransferWs service, which can't be had here: an Axis2 POJO service
 * keeping the files in the folder named by the system property filetransferws.dir.
 */
public class FileTransferWs {
  private static final File DIR = new File(System.getProperty("filetransferws.dir", "target/files"));

  public boolean uploadFile(String fileName, byte[] file) throws IOException {
    DIR.mkdirs();
    Files.write(new File(DIR, fileName).toPath(), file);
    return true;
  }

  public long returnFileSize(String fileName) throws IOException {
    return downloadFile(fileName).length;
  }

  public byte[] downloadFile(String fileName) throws IOException {
    return Files.readAllBytes(new File(DIR, fileName).toPath());
  }
}
