/*
 * Empty BaseActivity subclass typed with a stub presenter and its own binding.
 */
package com.prinezo.www.activity;

import unnamed.BaseActivity;
import unnamed.BasePresenterStub;
import unnamed.SetAvatarActivityBinding;

public class SetAvatarActivity extends BaseActivity<BasePresenterStub, SetAvatarActivityBinding> {
}
