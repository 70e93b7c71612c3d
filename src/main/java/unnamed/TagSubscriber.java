/*
 * Fills the host's tag radio group with one button per AppConfig. A successful load publishes the
 * list through Cartoon.setAppConfigs and caches it under "ALL_TAGS". On failure the cached list is
 * used instead, if one exists. Each button carries its AppConfig as its tag and its name as its
 * text, and a click sets the host's tag id and the presenter's tag filter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.prinezo.www.Cartoon;
import com.prinezo.www.R;
import com.prinezo.www.model.AppConfig;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

class TagSubscriber extends Subscriber {
  final CartoonIntroViewModel host;

  TagSubscriber(CartoonIntroViewModel host1) {
    super();
    this.host = host1;
  }

  @Override public void onNext(Object t) {
    showTags((List<AppConfig>) t);
  }

  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable e) {
    // Fall back to the cached tag list
    RadioGroup radioGroup = (RadioGroup) host.view.getRoot().findViewById(R.id.lin_tag);
    // This is the list stored by showTags. If nothing was ever cached, no buttons are added.
    ArrayList<AppConfig> list = (ArrayList<AppConfig>) CacheStore.load("ALL_TAGS");
    if (null != list) {
      Context context = radioGroup.getContext();
      for (AppConfig config : list) {
        // Inflating with the group as parent but attachToRoot false gives each button the group's
        // layout params before addView. Buttons are appended to whatever the group already holds.
        RadioButton radioButton = (RadioButton) LayoutInflater.from(context)
            .inflate(R.layout.cell_radio_button, radioGroup, false);
        radioButton.setTag(config);
        radioButton.setText(config.getName());
        radioGroup.addView(radioButton);
        radioButton.setOnClickListener(TagClickListener.create(this, config));
      }
    }
  }

  /**
   * Sets the host's tag id first, then the presenter's filter label.
   */
  final void onTagClick(AppConfig config, View view) {
    host.setTagId(config.getId());
    host.presenter.setTagFilter(config.getName());
  }

  public void showTags(List<AppConfig> list) {
    Cartoon.setAppConfigs(list);
    // CacheStore.save is called before the null check, so it also receives a null list.
    CacheStore.save("ALL_TAGS", list);
    RadioGroup radioGroup = (RadioGroup) host.view.getRoot().findViewById(R.id.lin_tag);
    if (null != list) {
      Context context = radioGroup.getContext();
      for (AppConfig config : list) {
        RadioButton radioButton = (RadioButton) LayoutInflater.from(context)
            .inflate(R.layout.cell_radio_button, radioGroup, false);
        radioButton.setTag(config);
        radioButton.setText(config.getName());
        radioGroup.addView(radioButton);
        radioButton.setOnClickListener(TagSelectListener.create(this, config));
      }
    }
  }

  final void onTagSelect(AppConfig config, View view) {
    host.setTagId(config.getId());
    host.presenter.setTagFilter(config.getName());
  }
}
