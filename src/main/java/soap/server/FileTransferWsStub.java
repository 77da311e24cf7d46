/*
 * Sends the three FileTransferWs operations as SOAP requests and maps each reply back into a bean.
 * Each public method passes the operation name, its request bean and a fresh response bean either
 * to call, which blocks, or to start, which returns at once and later feeds a callback handler.
 * Both build the exchange through client. Replies are read by Response.read, and failures pass
 * through fault, which turns the service's IOException fault into IOExceptionException0.
 */
package soap.server;

import java.rmi.RemoteException;
import java.util.function.Consumer;
import javax.activation.DataHandler;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.impl.serialize.StreamingOMSerializer;
import org.apache.axiom.soap.SOAPEnvelope;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.OperationClient;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.client.async.AxisCallback;
import org.apache.axis2.context.MessageContext;
import org.apache.axis2.databinding.ADBBean;
import org.apache.axis2.databinding.utils.ConverterUtil;
import org.apache.axis2.databinding.utils.reader.ADBXMLStreamReaderImpl;
import org.apache.axis2.databinding.utils.writer.MTOMAwareXMLStreamWriter;
import org.apache.axis2.util.Utils;
import org.apache.axis2.wsdl.WSDLConstants;

/**
 * Client for the FileTransferWs service (namespace http://server.soap): one method per operation,
 * and the ADB beans of its messages, each written out through its own data source.
 */
public class FileTransferWsStub extends org.apache.axis2.client.Stub {
  private static final String NS = "http://server.soap";
  /**
   * Child element names carry no namespace, unlike the request and response wrappers; read finds
   * the return child by this unqualified name.
   */
  private static final QName FILE_NAME = new QName("fileName");
  private static final QName RETURN = new QName("return");

  /**
   * Every later call makes its own OperationClient from this one ServiceClient, so all calls go to
   * the endpoint set here.
   */
  public FileTransferWsStub(String targetEndpoint) throws AxisFault {
    _serviceClient = new ServiceClient();
    _serviceClient.getOptions().setTo(new EndpointReference(targetEndpoint));
  }

  public UploadFileResponse uploadFile(UploadFile uploadFile)
      throws RemoteException, IOExceptionException0 {
    // The response bean is new for each call; read fills it and returns that same object.
    return call("uploadFile", uploadFile, new UploadFileResponse());
  }

  public ReturnFileSizeResponse returnFileSize(ReturnFileSize returnFileSize)
      throws RemoteException, IOExceptionException0 {
    return call("returnFileSize", returnFileSize, new ReturnFileSizeResponse());
  }

  public DownloadFileResponse downloadFile(DownloadFile downloadFile)
      throws RemoteException, IOExceptionException0 {
    return call("downloadFile", downloadFile, new DownloadFileResponse());
  }

  public void startuploadFile(UploadFile uploadFile, FileTransferWsCallbackHandler callback)
      throws RemoteException {
    // Method references bind the handler's result and error methods for this operation, so each
    // handler method sees only its own operation's outcome.
    start("uploadFile", uploadFile, new UploadFileResponse(),
        callback::receiveResultuploadFile, callback::receiveErroruploadFile);
  }

  public void startreturnFileSize(ReturnFileSize returnFileSize,
      FileTransferWsCallbackHandler callback) throws RemoteException {
    start("returnFileSize", returnFileSize, new ReturnFileSizeResponse(),
        callback::receiveResultreturnFileSize, callback::receiveErrorreturnFileSize);
  }

  public void startdownloadFile(DownloadFile downloadFile, FileTransferWsCallbackHandler callback)
      throws RemoteException {
    start("downloadFile", downloadFile, new DownloadFileResponse(),
        callback::receiveResultdownloadFile, callback::receiveErrordownloadFile);
  }

  /** Sends the request without blocking; the response or the failure reaches the consumers. */
  private <T extends Response> void start(String operation, Request request, T response,
      Consumer<T> result, Consumer<java.lang.Exception> error) throws AxisFault {
    OperationClient client = client(operation, request);
    // A fault reply and a transport error both end in onError, so both pass through fault: the
    // handler gets IOExceptionException0 for the service's IOException fault and the raw exception
    // otherwise. onComplete does nothing.
    client.setCallback(new AxisCallback() {
      public void onMessage(MessageContext message) {
        result.accept(response.read(message));
      }

      public void onFault(MessageContext message) {
        onError(Utils.getInboundFaultFromMessageContext(message));
      }

      public void onError(java.lang.Exception e) {
        error.accept(fault(e));
      }

      public void onComplete() {
      }
    });
    // execute(false) does not wait for the reply, so a handler method may run after this method
    // has returned.
    client.execute(false);
  }

  private <T extends Response> T call(String operation, Request request, T response)
      throws RemoteException, IOExceptionException0 {
    OperationClient client = client(operation, request);
    try {
      client.execute(true);
    } catch (AxisFault fault) {
      java.lang.Exception e = fault(fault);
      // Only the service's IOException fault is thrown as its own checked type; any other
      // AxisFault is rethrown unchanged.
      if (e instanceof IOExceptionException0) {
        throw (IOExceptionException0) e;
      }
      throw fault;
    }
    // The reply is this exchange's inbound message context, so it can only be read once the
    // blocking execute has returned.
    return response.read(client.getMessageContext(WSDLConstants.MESSAGE_LABEL_IN_VALUE));
  }

  /** The service's IOException fault as IOExceptionException0; any other failure as it is. */
  private static java.lang.Exception fault(java.lang.Exception e) {
    // Only an AxisFault carries a detail element; other exceptions, and faults without a detail,
    // come back as they are.
    OMElement detail = e instanceof AxisFault ? ((AxisFault) e).getDetail() : null;
    if (detail == null || !IOExceptionE.MY_QNAME.equals(detail.getQName())) {
      return e;
    }
    IOExceptionE message = new IOExceptionE();
    message.localIOException = new IOException();
    // The message text is taken two levels down, from the element the detail nests as IOException
    // and then Exception, and is kept as a String.
    message.localIOException.localException = detail.getFirstElement().getFirstElement().getText();
    // The original fault stays as the cause and keeps its message.
    IOExceptionException0 exception = new IOExceptionException0(e.getMessage(), e);
    exception.setFaultMessage(message);
    return exception;
  }

  /** Makes a client for one call of the operation, its request already in the body. */
  private OperationClient client(String operation, Request request) throws AxisFault {
    // An out-in operation waits for a reply. A new client is made for each call because it holds
    // the message contexts of a single exchange.
    OperationClient client = _serviceClient.createClient(ServiceClient.ANON_OUT_IN_OP);
    // For example, returnFileSize is sent with the action urn:returnFileSize.
    client.getOptions().setAction("urn:" + operation);
    SOAPEnvelope envelope = getFactory(client.getOptions().getSoapVersionURI()).getDefaultEnvelope();
    // Request beans ignore the parent name passed here and name their element with their own
    // MY_QNAME.
    envelope.getBody().addChild(request.getOMElement(null, envelope.getOMFactory()));
    MessageContext message = new MessageContext();
    message.setEnvelope(envelope);
    // The outbound context has to be added before execute, which sends the message this client
    // holds.
    client.addMessageContext(message);
    return client;
  }

  /** ADBBean plumbing of the beans: a pull parser over their children, copied to the writer. */
  private abstract static class Bean implements ADBBean {
    /**
     * Names and values alternate, such as fileName and then its string; this is the element list
     * the reader walks.
     */
    abstract Object[] children();

    public abstract OMElement getOMElement(QName parentQName, OMFactory factory);

    public XMLStreamReader getPullParser(QName qName) {
      return new ADBXMLStreamReaderImpl(qName, children(), new Object[0]);
    }

    public void serialize(QName parentQName, OMFactory factory, MTOMAwareXMLStreamWriter xmlWriter)
        throws XMLStreamException {
      // The pull parser's events are replayed into the writer, so the XML written is exactly what
      // children describes; the serializeType flag below is ignored.
      new StreamingOMSerializer().serialize(getPullParser(parentQName), xmlWriter, false);
    }

    public void serialize(QName parentQName, OMFactory factory, MTOMAwareXMLStreamWriter xmlWriter,
        boolean serializeType) throws XMLStreamException {
      serialize(parentQName, factory, xmlWriter);
    }
  }

  private abstract static class Request extends Bean {
    protected String localFileName;

    public void setFileName(String param) {
      localFileName = param;
    }

    Object[] children() {
      return new Object[] {FILE_NAME, localFileName};
    }
  }

  private abstract static class Response extends Bean {
    /**
     * Converts the text of the return element to the subclass's field type.
     */
    abstract void set(String text);

    <T extends Response> T read(MessageContext message) {
      set(message.getEnvelope().getBody().getFirstElement().getFirstChildWithName(RETURN).getText());
      // read takes the first element of the reply body and the text of its return child. The cast
      // is unchecked: call and start pass a bean whose class is their T, so this filled bean comes
      // back as T.
      return (T) this;
    }
  }

  public static class UploadFile extends Request {
    public static final QName MY_QNAME = new QName(NS, "uploadFile", "ns");
    protected DataHandler localFile;

    public void setFile(DataHandler param) {
      localFile = param;
    }

    Object[] children() {
      return new Object[] {FILE_NAME, localFileName, new QName("file"), localFile};
    }

    public OMElement getOMElement(QName parentQName, OMFactory factory) {
      return factory.createOMElement(new UploadFileDataSource(this, MY_QNAME, factory), MY_QNAME);
    }
  }

  public static class ReturnFileSize extends Request {
    public static final QName MY_QNAME = new QName(NS, "returnFileSize", "ns");

    public OMElement getOMElement(QName parentQName, OMFactory factory) {
      return factory.createOMElement(new ReturnFileSizeDataSource(this, MY_QNAME, factory), MY_QNAME);
    }
  }

  public static class DownloadFile extends Request {
    public static final QName MY_QNAME = new QName(NS, "downloadFile", "ns");

    public OMElement getOMElement(QName parentQName, OMFactory factory) {
      return factory.createOMElement(new DownloadFileDataSource(this, MY_QNAME, factory), MY_QNAME);
    }
  }

  public static class UploadFileResponse extends Response {
    public static final QName MY_QNAME = new QName(NS, "uploadFileResponse", "ns");
    protected boolean local_return;

    public boolean get_return() {
      return local_return;
    }

    void set(String text) {
      // For example, a reply return of true makes get_return true; the field stays false until a
      // reply has been read.
      local_return = ConverterUtil.convertToBoolean(text);
    }

    Object[] children() {
      return new Object[] {RETURN, ConverterUtil.convertToString(local_return)};
    }

    public OMElement getOMElement(QName parentQName, OMFactory factory) {
      return factory.createOMElement(
          new UploadFileResponseDataSource(this, MY_QNAME, factory), MY_QNAME);
    }
  }

  public static class ReturnFileSizeResponse extends Response {
    public static final QName MY_QNAME = new QName(NS, "returnFileSizeResponse", "ns");
    protected long local_return;

    public long get_return() {
      return local_return;
    }

    void set(String text) {
      // For example, a stored file of twelve bytes comes back as the text 12 and becomes 12L.
      local_return = ConverterUtil.convertToLong(text);
    }

    Object[] children() {
      return new Object[] {RETURN, ConverterUtil.convertToString(local_return)};
    }

    public OMElement getOMElement(QName parentQName, OMFactory factory) {
      return factory.createOMElement(
          new ReturnFileSizeResponseDataSource(this, MY_QNAME, factory), MY_QNAME);
    }
  }

  public static class DownloadFileResponse extends Response {
    public static final QName MY_QNAME = new QName(NS, "downloadFileResponse", "ns");
    protected DataHandler local_return;

    public DataHandler get_return() {
      return local_return;
    }

    void set(String text) {
      // The file arrives as base64 text in the return element and is decoded into a DataHandler
      // whose bytes the caller writes out.
      local_return = ConverterUtil.convertToBase64Binary(text);
    }

    Object[] children() {
      return new Object[] {RETURN, local_return};
    }

    public OMElement getOMElement(QName parentQName, OMFactory factory) {
      return factory.createOMElement(
          new DownloadFileResponseDataSource(this, MY_QNAME, factory), MY_QNAME);
    }
  }

  /** Schema type Exception: one child element Exception of anyType. */
  public static class Exception extends Bean {
    /**
     * Declared as Object; when fault builds it, it holds the String text taken from the fault
     * detail.
     */
    protected Object localException;

    public Object getException() {
      return localException;
    }

    Object[] children() {
      return new Object[] {new QName("Exception"), localException};
    }

    public OMElement getOMElement(QName parentQName, OMFactory factory) {
      // The element takes the parent's name rather than one of its own, since this type sits under
      // an element the parent chooses.
      return factory.createOMElement(
          new ExceptionDataSource(this, parentQName, factory), parentQName);
    }
  }

  /** Schema type IOException, extending Exception with nothing of its own. */
  public static class IOException extends Exception {
    public OMElement getOMElement(QName parentQName, OMFactory factory) {
      return factory.createOMElement(
          new IOExceptionDataSource(this, parentQName, factory), parentQName);
    }
  }

  public static class IOExceptionE extends Bean {
    /**
     * fault compares the detail element's name with this one to recognise the service's
     * IOException fault.
     */
    public static final QName MY_QNAME = new QName(NS, "IOException", "ns");
    protected IOException localIOException;

    public IOException getIOException() {
      return localIOException;
    }

    Object[] children() {
      return new Object[] {new QName("IOException"), localIOException};
    }

    public OMElement getOMElement(QName parentQName, OMFactory factory) {
      return factory.createOMElement(new IOExceptionEDataSource(this, MY_QNAME, factory), MY_QNAME);
    }
  }
}
