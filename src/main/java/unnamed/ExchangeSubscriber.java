/*
 * Receives the string result of a draw request, lets ProgressSubscriber handle it first, then
 * shows it as a long toast and reloads page 1 in place so rows reflect the draw.
 */
package unnamed;

import android.widget.Toast;

class ExchangeSubscriber extends ProgressSubscriber<String> {

    final GoldItemFragment fragment;

    ExchangeSubscriber(GoldItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(String o) {
        showResult((String) o);
    }

    public void showResult(String value) {
        super.onNext(value);

        Toast.makeText(super.context, value, Toast.LENGTH_LONG).show();
        fragment.loadPage(1, true);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
