/*
 * Forwarding source that counts bytes as they pass and reports the running total, expected length,
 * an average speed and an end flag after every read.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressSource extends ForwardingSource {
    final ProgressResponseBody owner;
    long totalBytes = 0;
    public long startTime;
    private long lastTime;
    public boolean firstRead = true;

    ProgressSource(ProgressResponseBody owner, Source delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long currentTime = System.currentTimeMillis();
        if (firstRead) {
            startTime = currentTime;
            firstRead = false;
        }

        long bytesRead = super.read(sink, byteCount);
        // End of stream (-1) adds nothing to the total.
        totalBytes += bytesRead != -1 ? bytesRead : 0;

        //距上次读取超过900毫秒时才计算平均速度
        long costTime = (lastTime > 0) ? (currentTime - lastTime) : 0;
        // Speed is bytes per millisecond since the first read, e.g. 450,000 bytes over 1,500 ms
        // gives 300; it is 0 unless more than 900 ms passed since the previous read.
        long speed = (costTime > 900) ? (totalBytes / (currentTime - startTime)) : 0;
        // contentLength can be -1 when the length is unknown; done is true only on the read that
        // hits end of stream.
        owner.progressCallback.onProgress(totalBytes, owner.body.contentLength(), speed, bytesRead == -1);
        lastTime = currentTime;

        return bytesRead;

    }
}
