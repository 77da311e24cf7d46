/*
 * Runs the client against a FileTransferWs service deployed on an embedded Axis2 server, which is
 * started once for the class and shares one stub across all tests. Each test uploads its own file
 * name first, so no test relies on another's files.
 */
package soap.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import javax.activation.DataHandler;
import org.apache.axiom.attachments.ByteArrayDataSource;
import org.apache.axis2.engine.AxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class FileTransferWsStubTest {
  private static AxisServer server;
  private static FileTransferWsStub stub;

  @BeforeClass
  public static void start() throws Exception {
    server = new AxisServer();
    // Deploys the service class by name; the stub below has to point at the path this server
    // publishes it under.
    server.deployService(FileTransferWs.class.getName());
    stub = new FileTransferWsStub("http://localhost:6060/axis2/services/FileTransferWs");
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  private static FileTransferWsStub.UploadFile upload(String name, String text) {
    FileTransferWsStub.UploadFile upload = new FileTransferWsStub.UploadFile();
    upload.setFileName(name);
    // The content comes from an in-memory byte array, so no local file is needed.
    upload.setFile(new DataHandler(new ByteArrayDataSource(text.getBytes())));
    return upload;
  }

  private static FileTransferWsStub.ReturnFileSize sizeOf(String name) {
    FileTransferWsStub.ReturnFileSize size = new FileTransferWsStub.ReturnFileSize();
    size.setFileName(name);
    return size;
  }

  @Test
  public void uploadStoresTheFile() throws Exception {
    assertTrue(stub.uploadFile(upload("up.txt", "hello")).get_return());
    // Reads the stored copy straight from the service's folder, so this relies on the service
    // using its default directory target/files.
    assertArrayEquals("hello".getBytes(), Files.readAllBytes(Paths.get("target/files/up.txt")));
  }

  @Test
  public void returnFileSizeGivesTheStoredLength() throws Exception {
    stub.uploadFile(upload("size.txt", "twelve bytes"));
    // The text twelve bytes has 12 characters of one byte each, so the stored size is 12.
    assertEquals(12, stub.returnFileSize(sizeOf("size.txt")).get_return());
  }

  @Test
  public void downloadGivesTheStoredBytes() throws Exception {
    stub.uploadFile(upload("down.txt", "some bytes"));
    FileTransferWsStub.DownloadFile download = new FileTransferWsStub.DownloadFile();
    download.setFileName("down.txt");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    stub.downloadFile(download).get_return().writeTo(out);
    // toString and getBytes both use the platform charset, so the text round-trips.
    assertEquals("some bytes", out.toString());
  }

  @Test
  public void startReturnFileSizeDeliversResultAndFaultToTheHandler() throws Exception {
    stub.uploadFile(upload("async.txt", "four"));
    CompletableFuture<Long> size = new CompletableFuture<>();
    CompletableFuture<Exception> error = new CompletableFuture<>();
    FileTransferWsCallbackHandler handler = new FileTransferWsCallbackHandler() {
      public void receiveResultreturnFileSize(FileTransferWsStub.ReturnFileSizeResponse result) {
        size.complete(result.get_return());
      }

      public void receiveErrorreturnFileSize(Exception e) {
        error.complete(e);
      }
    };
    // Two calls are in flight at once on one handler. The first file holds four bytes and the
    // second was never uploaded, so one answer reaches the result method and the other reaches the
    // error method.
    stub.startreturnFileSize(sizeOf("async.txt"), handler);
    stub.startreturnFileSize(sizeOf("missing.txt"), handler);
    // The bounded waits make a lost callback fail the test instead of hanging it.
    assertEquals(4L, (long) size.get(10, TimeUnit.SECONDS));
    assertTrue(error.get(10, TimeUnit.SECONDS) instanceof IOExceptionException0);
  }

  @Test
  public void sizeOfAMissingFileThrowsIOExceptionException0NamingIt() throws Exception {
    IOExceptionException0 e = assertThrows(IOExceptionException0.class,
        () -> stub.returnFileSize(sizeOf("missing.txt")));
    // The text in the fault detail reaches the client through getFaultMessage, and here it has to
    // name the missing file.
    assertTrue(e.getFaultMessage().getIOException().getException().toString().contains("missing.txt"));
  }
}
