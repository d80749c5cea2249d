package com.google.android.ims.filetransfer.ims;

import com.google.android.ims.rcsservice.filetransfer.FileTransferState;

import unnamed.FileTransferListener;
import unnamed.FileTransferRole;
import unnamed.FileTransferServiceType;
import unnamed.FileTransferSession;

/**
 * State of an IMS file transfer.
 */
public class ImsFileTransferState extends FileTransferState {
    /**
     * These fields are taken from the Builder once and never change. The non-final fields below
     * track progress and cancellation while the transfer runs.
     */
    public final FileTransferServiceType serviceType;
    public final FileTransferRole role;
    public final String remoteUserId;
    public final String contentType;
    public final long associatedGroupSessionId;
    public final String fileId;

    public long dbId;
    public long offset;
    public boolean completed;
    /**
     * Being transient, the listener is left out of Java serialization, so a deserialized state has
     * a null listener until setListener is called again.
     */
    public transient FileTransferListener listener;
    /**
     * resume, canceled and canceledByRemote start false. dbId, offset and completed take the Java
     * defaults of 0 and false.
     */
    public boolean resume = false;
    public boolean canceled = false;
    public boolean canceledByRemote = false;
    public FileTransferSession session;

    public String getFileId() {
        return fileId;
    }

    public long getAssociatedGroupSessionId() {
        return associatedGroupSessionId;
    }

    /**
     * Gets the session.
     */
    public FileTransferSession getSession() {
        return session;
    }

    /**
     * Sets the session.
     */
    public void setSession(FileTransferSession session) {
        this.session = session;
    }

    /**
     * Returns true if the file is an image sharing.
     */
    public boolean isImageSharing() {
        // Enum values are compared by identity, so a null serviceType yields false.
        return this.serviceType == FileTransferServiceType.IMAGE_SHARE;
    }

    /**
     * Gets the service type of the file transfer.
     */
    public FileTransferServiceType getServiceType() {
        return this.serviceType;
    }

    /**
     * Gets the role.
     */
    public FileTransferRole getRole() {
        return this.role;
    }

    /**
     * Gets the remote user id.
     */
    public String getRemoteUserId() {
        return this.remoteUserId;
    }

    /**
     * Gets the content-type of the file.
     */
    public String getContentType() {
        return this.contentType;
    }

    /**
     * The common file fields go to FileTransferState first, because the superclass constructor
     * must run before anything else. Later changes to the builder do not reach this state. The
     * builder's session is only the starting value, since setSession can replace it.
     */
    public ImsFileTransferState(Builder builder) {
        super(builder.timestamp,
                builder.fileName,
                builder.filePath,
                builder.fileUrl,
                builder.fileSize);
        this.serviceType = builder.serviceType;
        this.role = builder.role;
        this.remoteUserId = builder.remoteUserId;
        this.contentType = builder.contentType;
        this.associatedGroupSessionId = builder.associatedGroupSessionId;
        this.fileId = builder.fileId;
        this.session = builder.session;
    }

    public long getDbId() {
        return dbId;
    }

    /**
     * Gets the offset.
     */
    public long getOffset() {
        return offset;
    }

    /**
     * Sets the offset.
     */
    public void setOffset(long offset) {
        this.offset = offset;
    }

    /**
     * Sets the completed status.
     */
    public void setComplete(boolean completed) {
        this.completed = completed;
    }

    /**
     * Checks if the file transfer is completed.
     */
    public boolean isCompleted() {
        return this.completed;
    }

    /**
     * Gets the file transfer listener.
     */
    public FileTransferListener getListener() {
        return listener;
    }

    /**
     * Sets the file transfer listener.
     */
    public void setListener(FileTransferListener listener) {
        this.listener = listener;
    }

    /**
     * Gets a value indicating whether resume is needed.
     *
     * @see  #setResume(boolean)
     */
    public boolean isResume() {
        return resume;
    }

    /**
     * Sets a value indicating whether resume is needed.
     */
    public void setResume(boolean resume) {
        this.resume = resume;
    }

    /**
     * Returns true if the requester has cancelled the transfer.
     */
    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Sets whether the transfer is canceled.
     */
    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    /**
     * Returns true if the remote has cancelled the transfer.
     */
    public boolean isCanceledByRemote() {
        return canceledByRemote;
    }

    /**
     * Sets whether the transfer has been  canceled by the remote.
     */
    public void setCanceledByRemote(boolean canceledByRemote) {
        this.canceledByRemote = canceledByRemote;
    }

    public void setDbId(long dbId) {
        this.dbId = dbId;
    }

    /**
     * Creates a Builder for this class.
     */
    public static Builder builder() {
        // Each call returns a new Builder with every field unset.
        return new Builder();
    }

    /**
     * A Builder for ImsFileTransferState.
     */
    public static final class Builder {
        /**
         * No field is checked, so any field left unset reaches the state as null or 0.
         */
        public FileTransferServiceType serviceType;
        public FileTransferRole role;
        public String remoteUserId;
        public long timestamp;
        public String contentType;
        public String fileId;
        public long associatedGroupSessionId;
        public String fileName;
        public String filePath;
        public long fileSize;
        public String fileUrl;
        public FileTransferSession session;
    }
}
