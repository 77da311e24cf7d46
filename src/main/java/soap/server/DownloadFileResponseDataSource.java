/*
 * Adapts a FileTransferWsStub.DownloadFileResponse bean to Axiom's ADBDataSource, so the bean
 * writes its own XML on demand using the factory kept here.
 */
package soap.server;

class DownloadFileResponseDataSource extends org.apache.axis2.databinding.ADBDataSource{
 

    
         private FileTransferWsStub.DownloadFileResponse bean;

    private org.apache.axiom.om.OMFactory factory;

    DownloadFileResponseDataSource(FileTransferWsStub.DownloadFileResponse bean, javax.xml.namespace.QName qName, org.apache.axiom.om.OMFactory factory){
      super(bean, qName);
      this.bean = bean;
      this.factory = factory;
    }

    public void serialize(org.apache.axis2.databinding.utils.writer.MTOMAwareXMLStreamWriter xmlWriter)
      throws javax.xml.stream.XMLStreamException{
       // The element name is fixed to DownloadFileResponse.MY_QNAME; the constructor's qName goes
       // only to the superclass.
       bean.serialize( FileTransferWsStub.DownloadFileResponse.MY_QNAME,factory,xmlWriter);
    }
 

}
