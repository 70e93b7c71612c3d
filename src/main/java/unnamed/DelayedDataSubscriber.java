/*
 * Receives a reloaded cartoon list for one tag row and, one second later on the main thread,
 * stores it on that row's SubscribeContent and redraws the adapter. The holder gives access to the
 * outer adapter, whose handler, context and items it uses; position is an index into items, not an
 * adapter position.
 */
package unnamed;

import android.os.Handler;

import com.prinezo.www.model.CartoonIntroduction;
import com.prinezo.www.model.SubscribeContent;

import java.util.List;

import rx.Subscriber;

class DelayedDataSubscriber extends Subscriber {
        final SubscribeListAdapter.CartoonViewHolder holder;
        final int position;

        DelayedDataSubscriber(SubscribeListAdapter.CartoonViewHolder holder, int position) {
            super();

            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onNext(Object o) {
            onDataLoaded ((List<CartoonIntroduction>) o);
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        /**
         * Creates the adapter's shared Handler on first use, from the context saved in
         * onCreateViewHolder, then delays the write by 1000 ms.
         */
        public void onDataLoaded(final List<CartoonIntroduction> data) {
            if (holder.adapter.handler == null) {
                holder.adapter.handler = new Handler(holder.adapter.context.getMainLooper());
            }
            holder.adapter.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    applyData(position, data);
                }
            }, 1000);
        }

        /**
         * For example, adapter row 3 arrives here as index 2, so items.get(2) receives the data.
         */
        final void applyData(int position, List data) {
            SubscribeContent content = holder.adapter.items.get(position);
            content.setData(data);
            holder.adapter.notifyDataSetChanged();
        }
    }
