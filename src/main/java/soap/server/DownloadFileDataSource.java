/*
 * Adapts a FileTransferWsStub.DownloadFile bean to Axiom's ADBDataSource, so its XML is produced
 * on demand by the bean's own serialize method using the stored factory.
 */
package soap.server;

class DownloadFileDataSource extends org.apache.axis2.databinding.ADBDataSource{
 

    
         private FileTransferWsStub.DownloadFile bean;

    private org.apache.axiom.om.OMFactory factory;

    DownloadFileDataSource(FileTransferWsStub.DownloadFile bean, javax.xml.namespace.QName qName, org.apache.axiom.om.OMFactory factory){
      super(bean, qName);
      this.bean = bean;
      this.factory = factory;
    }

    public void serialize(org.apache.axis2.databinding.utils.writer.MTOMAwareXMLStreamWriter xmlWriter)
      throws javax.xml.stream.XMLStreamException{
       // Writes under DownloadFile.MY_QNAME, whatever qName the constructor received.
       bean.serialize( FileTransferWsStub.DownloadFile.MY_QNAME,factory,xmlWriter);
    }
 

}
