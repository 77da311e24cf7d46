/*
 * Checked exception that can carry an IOExceptionE fault message; no constructor sets it, so it
 * stays null until setFaultMessage is called.
 */
package soap.server;

public class IOExceptionException0 extends Exception {
  private FileTransferWsStub.IOExceptionE faultMessage;

  public IOExceptionException0() {
    super("IOExceptionException0");
  }

  public IOExceptionException0(String s) {
    super(s);
  }

  public IOExceptionException0(String s, Throwable ex) {
    super(s, ex);
  }

  public void setFaultMessage(FileTransferWsStub.IOExceptionE msg) {
    faultMessage = msg;
  }

  public FileTransferWsStub.IOExceptionE getFaultMessage() {
    return faultMessage;
  }
}
