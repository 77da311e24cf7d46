package soap.server;

/**
 * Base for asynchronous callbacks from FileTransferWsStub; every receive method is an empty no-op,
 * so a subclass overrides only the results and errors it cares about and ignores the rest.
 */
public abstract class FileTransferWsCallbackHandler {

	/**
	 * Opaque value handed back to the subclass unchanged; this class never reads or inspects it.
	 */
	protected Object clientData;

	/**
	 * 
	 * Constructor that takes in a callback object
	 */
	public FileTransferWsCallbackHandler(Object clientData) {

		this.clientData = clientData;
	}

	/**
	 * Default Constructor
	 */
	public FileTransferWsCallbackHandler() {

		// Leaves clientData null, so getClientData returns null for handlers built this way.
		this.clientData = null;
	}

	/**
	 * Get the clientData passed in by the constructor
	 */
	public Object getClientData() {

		return clientData;
	}

	/**
	 * Call back method for uploadFile method; override this method for handling normal
	 * response from uploadFile operation
	 */
	public void receiveResultuploadFile(FileTransferWsStub.UploadFileResponse result) {
	}

	/**
	 * Error handler; override this method for handling error response from uploadFile operation
	 */
	public void receiveErroruploadFile(java.lang.Exception e) {
	}

	/**
	 * Call back method for returnFileSize method; override this method for handling normal
	 * response from returnFileSize operation
	 */
	public void receiveResultreturnFileSize(FileTransferWsStub.ReturnFileSizeResponse result) {
	}

	/**
	 * Error handler; override this method for handling error response from returnFileSize
	 * operation
	 */
	public void receiveErrorreturnFileSize(java.lang.Exception e) {
	}

	/**
	 * Call back method for downloadFile method; override this method for handling normal
	 * response from downloadFile operation
	 */
	public void receiveResultdownloadFile(FileTransferWsStub.DownloadFileResponse result) {
	}

	/**
	 * Error handler; override this method for handling error response from downloadFile
	 * operation
	 */
	public void receiveErrordownloadFile(java.lang.Exception e) {
	}

}
