/*
 * Adapts a FileTransferWsStub.Exception bean to Axiom's ADBDataSource, so the bean writes its own
 * XML on demand using the factory kept here.
 */
package soap.server;

class ExceptionDataSource extends org.apache.axis2.databinding.ADBDataSource{
 

    
         private FileTransferWsStub.Exception bean;

    private org.apache.axiom.om.OMFactory factory;

    /**
     * The qName goes to the superclass, and serialize reads it back as parentQName, so it must be
     * the intended element name.
     */
    ExceptionDataSource(FileTransferWsStub.Exception bean, javax.xml.namespace.QName qName, org.apache.axiom.om.OMFactory factory){
      super(bean, qName);
      this.bean = bean;
      this.factory = factory;
    }

    // Serializes under the element name passed in at construction
    public void serialize(org.apache.axis2.databinding.utils.writer.MTOMAwareXMLStreamWriter xmlWriter)
      throws javax.xml.stream.XMLStreamException{
       bean.serialize(this.parentQName,this.factory,xmlWriter);
    }
 

}
