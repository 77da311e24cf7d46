/*
 * Adapts a FileTransferWsStub.ReturnFileSizeResponse bean to Axiom's ADBDataSource, so the bean
 * writes its own XML on demand using the factory kept here.
 */
package soap.server;

class ReturnFileSizeResponseDataSource extends org.apache.axis2.databinding.ADBDataSource{
 

    
         private FileTransferWsStub.ReturnFileSizeResponse bean;

    private org.apache.axiom.om.OMFactory factory;

    ReturnFileSizeResponseDataSource(FileTransferWsStub.ReturnFileSizeResponse bean, javax.xml.namespace.QName qName, org.apache.axiom.om.OMFactory factory){
      super(bean, qName);
      this.bean = bean;
      this.factory = factory;
    }

    public void serialize(org.apache.axis2.databinding.utils.writer.MTOMAwareXMLStreamWriter xmlWriter)
      throws javax.xml.stream.XMLStreamException{
       // The element name is fixed to ReturnFileSizeResponse.MY_QNAME; the constructor's qName
       // goes only to the superclass.
       bean.serialize( FileTransferWsStub.ReturnFileSizeResponse.MY_QNAME,factory,xmlWriter);
    }
 

}
