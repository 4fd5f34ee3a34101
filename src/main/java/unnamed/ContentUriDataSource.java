/*
 * Streams the bytes of a Uri through the ContentResolver's asset file descriptors, limited to the
 * position and length given in a DataSpec. open must run first: it resolves the descriptor, wraps
 * it in a FileInputStream, skips to the start and sets bytesRemaining. read then draws from that
 * stream and counts down, and close releases the stream and then the descriptor. The base-class
 * hooks run as transferInitializing, transferStarted, bytesTransferred once per read, and
 * transferEnded once per successful open.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class ContentUriDataSource extends BaseDataSource {
    public final ContentResolver contentResolver;
    public Uri uri;
    public AssetFileDescriptor assetFileDescriptor;
    public FileInputStream fileInputStream;
    /**
     * -1 means the remaining count is unbounded, so read neither caps nor decrements it. Any other
     * value is the exact number of bytes still allowed.
     */
    public long bytesRemaining;
    /**
     * Set only once open has fully succeeded, so close fires transferEnded at most once and only
     * for a source that was opened.
     */
    public boolean opened;

    public ContentUriDataSource(Context context) {
        super(false);
        this.contentResolver = context.getContentResolver();
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            try {
                Uri contentUri = dataSpec.uri.normalizeScheme();
                this.uri = contentUri;
                this.transferInitializing();
                // normalizeScheme lowercases the scheme, so an upper-case content scheme also
                // takes the typed-descriptor branch.
                boolean isContentScheme = "content".equals(contentUri.getScheme());
                AssetFileDescriptor assetFd;
                if(isContentScheme) {
                    Bundle options = new Bundle();
                    options.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
                    assetFd = this.contentResolver.openTypedAssetFileDescriptor(contentUri, "*/*", options);
                } else {
                    assetFd = this.contentResolver.openAssetFileDescriptor(contentUri, "r");
                }

                this.assetFileDescriptor = assetFd;
                if(assetFd == null) {
                    throw new WrappedException(new IOException("Could not open file descriptor for: " + contentUri), 2000);
                }

                long length = assetFd.getLength();
                FileInputStream inputStream = new FileInputStream(assetFd.getFileDescriptor());
                this.fileInputStream = inputStream;
                long position = dataSpec.position;
                // AssetFileDescriptor reports -1 for an unknown length. In that case this check is
                // skipped and the end is worked out from the file channel below.
                if(length != -1L && position > length) {
                    throw new WrappedException(null, 2008);
                }

                long startOffset = assetFd.getStartOffset();
                // The descriptor may start partway into its file, so the skip also covers the
                // start offset, which is then subtracted again. With a start offset of 100 and a
                // position of 50, the stream skips 150 and skipped must come back as 50. A short
                // skip throws with code 2008.
                long skipped = inputStream.skip(startOffset + position) - startOffset;
                if(skipped != position) {
                    throw new WrappedException(null, 2008);
                }

                if(length == -1L) {
                    FileChannel channel = inputStream.getChannel();
                    long channelSize = channel.size();
                    // A channel size of 0 makes the length unbounded rather than empty, so reads
                    // go on until the stream itself ends.
                    if(channelSize == 0L) {
                        this.bytesRemaining = -1L;
                    } else {
                        this.bytesRemaining = channelSize - channel.position();
                        if(this.bytesRemaining < 0L) {
                            throw new WrappedException(null, 2008);
                        }
                    }
                } else {
                    this.bytesRemaining = length - skipped;
                    if(this.bytesRemaining < 0L) {
                        throw new WrappedException(null, 2008);
                    }
                }
            } catch (WrappedException e) {
                throw e;
            } catch (IOException e) {
                // A FileNotFoundException maps to code 2005 and every other I/O failure to 2000. A
                // WrappedException thrown by the checks above passes through unchanged.
                throw new WrappedException(e, e instanceof FileNotFoundException?2005:2000);
            }

            long requestedLength = dataSpec.length;
            if(requestedLength != -1L) {
                // A requested length narrows what is left: 1000 bytes available and 300 requested
                // leaves 300. With an unbounded source, the requested length is taken as it is.
                this.bytesRemaining = this.bytesRemaining == -1L?requestedLength:Math.min(this.bytesRemaining, requestedLength);
            }

            this.opened = true;
            this.transferStarted(dataSpec);
            return requestedLength == -1L?this.bytesRemaining:requestedLength;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws WrappedException {
        // A zero-length request returns 0 before the end-of-data check, so it never reports the
        // end of the data.
        if(readLength == 0) {
            return 0;
        } else if(this.bytesRemaining == 0L) {
            return -1;
        } else {
            int bytesRead;
            try {
                int bytesToRead;
                if(this.bytesRemaining != -1L) {
                    bytesToRead = (int)Math.min(this.bytesRemaining, (long)readLength);
                } else {
                    bytesToRead = readLength;
                }
                bytesRead = this.fileInputStream.read(buffer, offset, bytesToRead);
            } catch (IOException e) {
                throw new WrappedException(e, 2000);
            }

            if(bytesRead == -1) {
                return -1;
            } else {
                if(this.bytesRemaining != -1L) {
                    this.bytesRemaining -= (long)bytesRead;
                }

                this.bytesTransferred(bytesRead);
                return bytesRead;
            }
        }
    }

    @Override
    public final void close() {
        try {
            this.uri = null;

            // The nested finally blocks clear the stream field, close and clear the descriptor,
            // and fire transferEnded even when closing the stream throws. If closing the
            // descriptor also throws, that second exception is the one that propagates.
            try {
                if(this.fileInputStream != null) {
                    this.fileInputStream.close();
                }
            } catch (IOException e) {
                throw new WrappedException(e, 2000);
            } finally {
                this.fileInputStream = null;

                try {
                    if(this.assetFileDescriptor != null) {
                        this.assetFileDescriptor.close();
                    }
                } catch (IOException e) {
                    throw new WrappedException(e, 2000);
                } finally {
                    this.assetFileDescriptor = null;
                    if(this.opened) {
                        this.opened = false;
                        this.transferEnded();
                    }

                }

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
