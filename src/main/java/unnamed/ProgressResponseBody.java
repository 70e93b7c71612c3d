/*
 * Response body wrapper that passes content type and length through from the wrapped body and
 * routes all reading through a ProgressSource, which reports each read to progressCallback.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    ResponseBody body;
    ProgressCallback progressCallback;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody body, ProgressCallback progressCallback) {
        this.body = body;
        this.progressCallback = progressCallback;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so repeated source() calls share one buffer and one byte counter;
        // wrapping again would restart the count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(body.source()));

        }
        return bufferedSource;
    }

    //包装
    private Source wrapSource(Source source) {
        return new ProgressSource(this, source);
    }

}
