/*
 * Uploads a local file to the service under its base name and prints whether it was stored and its
 * stored size, then downloads that name into a second path and prints the copy's length.
 */
package soap.server;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import javax.activation.DataHandler;
import javax.activation.FileDataSource;

/** Uploads a file, asks its stored size and downloads it: args endpoint, file, download path. */
public class FileTransferWsExample {
  public static void main(String[] args) throws java.lang.Exception {
    FileTransferWsStub stub = new FileTransferWsStub(args[0]);
    // Only the last path segment is sent, so the service stores the file, and later looks it up,
    // by that name and not by the full path.
    String name = new File(args[1]).getName();
    FileTransferWsStub.UploadFile upload = new FileTransferWsStub.UploadFile();
    upload.setFileName(name);
    upload.setFile(new DataHandler(new FileDataSource(args[1])));
    System.out.println("stored: " + stub.uploadFile(upload).get_return());
    FileTransferWsStub.ReturnFileSize size = new FileTransferWsStub.ReturnFileSize();
    size.setFileName(name);
    System.out.println("size: " + stub.returnFileSize(size).get_return() + " bytes");
    FileTransferWsStub.DownloadFile download = new FileTransferWsStub.DownloadFile();
    download.setFileName(name);
    try (OutputStream out = new FileOutputStream(args[2])) {
      stub.downloadFile(download).get_return().writeTo(out);
    }
    // The length is read after the try block has closed the stream, so every written byte is in
    // the file.
    System.out.println("downloaded: " + new File(args[2]).length() + " bytes");
  }
}
