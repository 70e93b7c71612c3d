/*
 * Binds a user's personal information screen: avatar, nickname, gender, signature and phone line,
 * inside an included toolbar. setUserInfo or setVariable stores the UserInfo, sets dirty bit 0x1
 * and requests a rebind. executeBindings then takes a snapshot of the bits and, when 0x1 or the
 * invalidation bit 0x2 is set, derives the texts and writes them. Nothing is observed for changes,
 * so later edits to the same UserInfo show only after another set call or invalidateAll.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.UserInfo;
import com.prinezo.www.widget.customimageview.CircleImageView;

/**
 * Holds the views of the info layout; dirtyFlags is read and written under the instance lock.
 */
public class PersonalInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnLogout;
    public final CircleImageView avatarImage;
    public final RelativeLayout avatarLayout;
    public final RelativeLayout bindingLayout;
    public final RelativeLayout genderLayout;
    public final RelativeLayout nicknameLayout;
    public final RelativeLayout signatureLayout;
    private final CoordinatorLayout rootLayout;
    /**
     * Child binding for the toolbar included at slot 7; it is invalidated, checked and flushed
     * together with this binding.
     */
    private final CellGeneralToolbarBinding toolbarBinding;
    private final TextView nicknameText;
    private final TextView genderText;
    private final TextView signatureText;
    private final TextView bindPhoneText;
    private final LinearLayout contentLayout;
    private UserInfo userInfo;
    /**
     * Bit 0x1 means a new UserInfo and 0x2 means full invalidation; both fall in the 0x3 mask, and
     * higher bits only record which branch was taken.
     */
    private long dirtyFlags = -1L;

    public PersonalInfoBinding(DataBindingComponent param1, View param2) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(param1, param2, 0);
        // Returns 14 views indexed by binding slot; slots 8 to 13 come from the id table in the
        // static block.
        Object[] objects = mapBindings(param1, param2, 14, sIncludes, sViewsWithIds);
        this.btnLogout = ((Button) objects[13]);
        this.avatarImage = ((CircleImageView) objects[2]);
        this.avatarImage.setTag(null);
        this.avatarLayout = ((RelativeLayout) objects[8]);
        this.bindingLayout = ((RelativeLayout) objects[12]);
        this.genderLayout = ((RelativeLayout) objects[10]);
        this.nicknameLayout = ((RelativeLayout) objects[9]);
        this.rootLayout = ((CoordinatorLayout) objects[0]);
        this.rootLayout.setTag(null);
        this.signatureLayout = ((RelativeLayout) objects[11]);
        this.toolbarBinding = ((CellGeneralToolbarBinding) objects[7]);
        this.nicknameText = ((TextView) objects[3]);
        this.nicknameText.setTag(null);
        this.genderText = ((TextView) objects[4]);
        this.genderText.setTag(null);
        this.signatureText = ((TextView) objects[5]);
        this.signatureText.setTag(null);
        this.bindPhoneText = ((TextView) objects[6]);
        this.bindPhoneText.setTag(null);
        this.contentLayout = ((LinearLayout) objects[1]);
        this.contentLayout.setTag(null);
        setRootTag(param2);
        invalidateAll();
    }

    public static PersonalInfoBinding bind(View param1, DataBindingComponent component) {
        // Rejects any view whose tag does not name this layout.
        if (!"layout/activity_personal_info_0".equals(param1.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + param1.getTag());
        }
        return new PersonalInfoBinding(component, param1);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits, including the initial -1, with 0x2, which makes the next
            // pass rewrite every text.
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int param1, Object param2, int param3) {
        return false;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int getContext, Object object) {
        switch (getContext) {
            case 34:
                this.setUserInfo((UserInfo) object);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copies and clears the flags under the lock, so bits set during this pass trigger a
        // further pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String phone = null;
        String nickName = null;
        int gender = 0;
        String signature = null;
        String avatar = null;
        UserInfo userInfo = this.userInfo;
        boolean phoneEmpty = false;
        String gender2 = null;
        if ((dirtyFlags & 0x3L) != 0L) {
            // With a null UserInfo every field stays at its default: null strings and gender 0.
            if (userInfo != null) {
                phone = userInfo.getPhone();
                nickName = userInfo.getNickName();
                gender = userInfo.getGender();
                signature = userInfo.getSignature();
                avatar = userInfo.getAvatar();
            }
            phoneEmpty = TextUtils.isEmpty(phone);
            // Only gender 2 selects the female text; any other value, including 0 from a missing
            // UserInfo, selects male.
            int isFemale = gender == 2 ? 1 : 0;
            if ((dirtyFlags & 0x3L) != 0L) {
                if (phoneEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (isFemale != 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (isFemale != 0) {
                gender2 = getRoot().getResources().getString(R.string.female);
            } else {
                gender2 = getRoot().getResources().getString(R.string.male);
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // Without a phone number the hint to bind one is shown instead
            if (phoneEmpty) {
                phone = getRoot().getResources().getString(R.string.bind_phone_tip);
            }
        } else {
            // Outside the 0x3 mask nothing below is written, so the value is discarded.
            phone = null;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindings.loadImage(this.avatarImage, avatar);
            this.nicknameText.setText(nickName);
            this.genderText.setText(gender2);
            this.signatureText.setText(signature);
            this.bindPhoneText.setText(phone);
        }
        // The toolbar binding is flushed on every pass, even when this binding had no pending
        // bits.
        toolbarBinding.executePendingBindings();
    }

    static {
        // One include: slot 1, the content layout, holds cell_general_toolbar, whose binding lands
        // in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"cell_general_toolbar"},
                new int[]{7}, new int[]{R.layout.cell_general_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_avatar, 8);
        sViewsWithIds.put(R.id.rel_nickname, 9);
        sViewsWithIds.put(R.id.rel_gender, 10);
        sViewsWithIds.put(R.id.rel_signature, 11);
        sViewsWithIds.put(R.id.rel_binding, 12);
        sViewsWithIds.put(R.id.btn_logout, 13);
    }
}
