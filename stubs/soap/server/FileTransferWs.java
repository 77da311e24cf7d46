package soap.server;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import javax.xml.namespace.QName;
import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axis2.AxisFault;

/**
 * Stand-in for the real FileTransferWs service, which can't be had here: an Axis2 POJO service
 * keeping the files in the folder named by the system property filetransferws.dir. An IOException
 * reaches the client as the service's IOException fault.
 */
public class FileTransferWs {
  private static final File DIR = new File(System.getProperty("filetransferws.dir", "target/files"));

  public boolean uploadFile(String fileName, byte[] file) throws IOException {
    DIR.mkdirs();
    try {
      Files.write(new File(DIR, fileName).toPath(), file);
    } catch (IOException e) {
      throw fault(e);
    }
    return true;
  }

  public long returnFileSize(String fileName) throws IOException {
    return downloadFile(fileName).length;
  }

  public byte[] downloadFile(String fileName) throws IOException {
    try {
      return Files.readAllBytes(new File(DIR, fileName).toPath());
    } catch (IOException e) {
      throw fault(e);
    }
  }

  private static AxisFault fault(IOException e) {
    OMFactory factory = OMAbstractFactory.getOMFactory();
    OMElement detail = factory.createOMElement("IOException", "http://server.soap", "ns");
    OMElement exception = factory.createOMElement("Exception", null,
        factory.createOMElement("IOException", null, detail));
    exception.setText(e.toString());
    return new AxisFault(new QName("http://schemas.xmlsoap.org/soap/envelope/", "Server", "soapenv"),
        e.getMessage(), null, null, detail);
  }
}
