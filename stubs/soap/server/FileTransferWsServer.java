package soap.server;

import org.apache.axis2.engine.AxisServer;

/**
 * Starts the stand-in FileTransferWs service on Axis2's own server, at
 * http://localhost:6060/axis2/services/FileTransferWs.
 */
public class FileTransferWsServer {
  public static void main(String[] args) throws Exception {
    new AxisServer().deployService(FileTransferWs.class.getName());
  }
}
