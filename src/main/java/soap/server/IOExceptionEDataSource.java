/*
 * Adapts a FileTransferWsStub.IOExceptionE bean to Axiom's ADBDataSource, so its XML is produced
 * on demand by the bean's own serialize method using the stored factory.
 */
package soap.server;

class IOExceptionEDataSource extends org.apache.axis2.databinding.ADBDataSource{
 

    
         private FileTransferWsStub.IOExceptionE bean;

    private org.apache.axiom.om.OMFactory factory;

    IOExceptionEDataSource(FileTransferWsStub.IOExceptionE bean, javax.xml.namespace.QName qName, org.apache.axiom.om.OMFactory factory){
      super(bean, qName);
      this.bean = bean;
      this.factory = factory;
    }

    public void serialize(org.apache.axis2.databinding.utils.writer.MTOMAwareXMLStreamWriter xmlWriter)
      throws javax.xml.stream.XMLStreamException{
       // Writes under IOExceptionE.MY_QNAME, whatever qName the constructor received.
       bean.serialize( FileTransferWsStub.IOExceptionE.MY_QNAME,factory,xmlWriter);
    }
 

}
