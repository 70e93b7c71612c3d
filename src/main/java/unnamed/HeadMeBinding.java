/*
 * Fills a profile header from a UserInfo: the avatar, the follow, fan, gold and collection counts,
 * the nickname in a level text view, the signature text, and the visibility of the level row and
 * login tip. setUserInfo stores the value and sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings acts when either is set. It reads the counts, name, avatar and isBind, and turns
 * the counts into strings. It treats isBind 0 as not bound, then picks the signature text and
 * visibilities before writing all the views in one block.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;
import com.prinezo.www.model.UserInfo;

public class HeadMeBinding extends ViewDataBinding  {

    private UserInfo userInfo;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 11 to 20. Slots 1 to 10 are views found without an id entry, and the
        // constructor clears their tags.
        sViewsWithIds.put(R.id.rl_bg, 11);
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.btn_fans, 13);
        sViewsWithIds.put(R.id.tv_fan, 14);
        sViewsWithIds.put(R.id.btn_follows, 15);
        sViewsWithIds.put(R.id.tv_concern, 16);
        sViewsWithIds.put(R.id.btn_collect, 17);
        sViewsWithIds.put(R.id.tv_collection, 18);
        sViewsWithIds.put(R.id.btn_gold, 19);
        sViewsWithIds.put(R.id.tv_coin, 20);
    }
    // views
    public final android.widget.LinearLayout btnCollect;
    public final android.widget.LinearLayout btnFans;
    public final android.widget.LinearLayout btnFollows;
    public final android.widget.LinearLayout btnGold;
    public final com.prinezo.www.widget.customimageview.CircleImageView ivAvatar;
    public final android.widget.ImageView ivBg;
    private final android.widget.LinearLayout llCounts;
    public final android.widget.LinearLayout llLevel;
    private final android.widget.RelativeLayout rlRoot;
    public final android.widget.RelativeLayout rlBg;
    public final android.widget.TextView tvCoin;
    public final android.widget.TextView tvCollect;
    public final android.widget.TextView tvCollection;
    public final android.widget.TextView tvConcern;
    public final android.widget.TextView tvFan;
    public final android.widget.TextView tvFans;
    public final android.widget.TextView tvFollows;
    public final com.prinezo.www.widget.LevelTextView tvLevel;
    public final android.widget.TextView tvGold;
    public final android.widget.TextView tvLoginTip;
    public final android.widget.TextView tvSignature;

    /**
     * Starts at -1 so a bind counts as pending before invalidateAll. executeBindings ORs extra
     * branch bits only into its local copy, never into this field.
     */
    private long mDirtyFlags = -1L;

    public HeadMeBinding(DataBindingComponent bindingComponent, View root) {
        // No observed slots, so onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0);
        // 21 slots: the root, ten tagged views and ten id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnCollect = (android.widget.LinearLayout) bindings[17];
        this.btnFans = (android.widget.LinearLayout) bindings[13];
        this.btnFollows = (android.widget.LinearLayout) bindings[15];
        this.btnGold = (android.widget.LinearLayout) bindings[19];
        this.ivAvatar = (com.prinezo.www.widget.customimageview.CircleImageView) bindings[10];
        this.ivAvatar.setTag(null);
        this.ivBg = (android.widget.ImageView) bindings[12];
        this.llCounts = (android.widget.LinearLayout) bindings[3];
        this.llCounts.setTag(null);
        this.llLevel = (android.widget.LinearLayout) bindings[5];
        this.llLevel.setTag(null);
        this.rlBg = (android.widget.RelativeLayout) bindings[11];
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvCoin = (android.widget.TextView) bindings[20];
        this.tvCollect = (android.widget.TextView) bindings[8];
        this.tvCollect.setTag(null);
        this.tvCollection = (android.widget.TextView) bindings[18];
        this.tvConcern = (android.widget.TextView) bindings[16];
        this.tvFan = (android.widget.TextView) bindings[14];
        this.tvFans = (android.widget.TextView) bindings[6];
        this.tvFans.setTag(null);
        this.tvFollows = (android.widget.TextView) bindings[7];
        this.tvFollows.setTag(null);
        this.tvGold = (android.widget.TextView) bindings[9];
        this.tvGold.setTag(null);
        this.tvLevel = (com.prinezo.www.widget.LevelTextView) bindings[1];
        this.tvLevel.setTag(null);
        this.tvLoginTip = (android.widget.TextView) bindings[2];
        this.tvLoginTip.setTag(null);
        this.tvSignature = (android.widget.TextView) bindings[4];
        this.tvSignature.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The value 2 lies inside the 0x3 test, so a full invalidate rewrites every view.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 34 is handled. It stores the UserInfo and returns true.
        boolean variableSet = true;
        switch (variableId) {
             case 34 :
                setUserInfo((UserInfo) variable);
                variableSet= true;
                break;
            default:
                return variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(UserInfo userInfo) {
        // The UserInfo is not observed, so later edits to it show only after another setUserInfo
        // or invalidateAll.
        this.userInfo = userInfo;
        synchronized(this) {
                this.mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
  
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when userInfo is null: counts are 0, strings
        // are null and isBind is 0.
        int userInfoGold = 0;
        java.lang.String userInfoTotalCollect = null;
        java.lang.String userInfoAvatar = null;
        int userInfoFollows = 0;
        java.lang.String stringValueOfUserInfoGold = null;
        int userInfoIsBindViewGONEViewVISIBLE = 0;
        java.lang.String userInfoNickName = null;
        java.lang.String stringValueOfUserInfoTotalCollect = null;
        int userInfoFans = 0;
        java.lang.String stringValueOfUserInfoFans = null;
        boolean userInfoSignatureEmpty = false;
        com.prinezo.www.model.UserInfo userInfo = this.userInfo;
        int userInfoLevelVisibility = 0;
        java.lang.String stringValueOfUserInfoFollows = null;
        int userInfoIsBind = 0;
        boolean userInfoNotBound = false;
        java.lang.String userInfoSignature = null;

        // Example: setUserInfo leaves bit 0x1, and 1 & 3 is nonzero, so every value is re-read and
        // every view below is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (userInfo != null) {
                        // read userInfo.follows
                        userInfoFollows = userInfo.getFollows();
                        // read userInfo.fans
                        userInfoFans = userInfo.getFans();
                        // read userInfo.gold
                        userInfoGold = userInfo.getGold();
                        // read userInfo.nickName
                        userInfoNickName = userInfo.getNickName();
                        // read userInfo.totalCollect
                        userInfoTotalCollect = userInfo.getTotalCollect();
                        // read userInfo.avatar
                        userInfoAvatar = userInfo.getAvatar();
                        // read userInfo.isBind
                        userInfoIsBind = userInfo.getIsBind();
                    }


                stringValueOfUserInfoFollows = java.lang.String.valueOf(userInfoFollows);
                stringValueOfUserInfoFans = java.lang.String.valueOf(userInfoFans);
                stringValueOfUserInfoGold = java.lang.String.valueOf(userInfoGold);
                // totalCollect is a String, so valueOf resolves to the Object overload and a null
                // value becomes the text "null".
                stringValueOfUserInfoTotalCollect = java.lang.String.valueOf(userInfoTotalCollect);

                // isBind 0, including the null-userInfo default, means not bound. Any other value
                // means bound.
                userInfoNotBound = userInfoIsBind == 0;
                    // Records the branch in local bits. 0x10 marks bound and is the bit the
                    // signature steps test. Not bound sets 0x20, 0x80 and 0x200 instead.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(userInfoNotBound) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }

                // Not bound shows the login tip and hides the level row and name. Bound does the
                // reverse.
                userInfoIsBindViewGONEViewVISIBLE = ((userInfoNotBound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                userInfoLevelVisibility = ((userInfoNotBound) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bound only: the signature is read and checked, and then 0x8 records empty and 0x4
        // records non-empty.
        if ((dirtyFlags & 0x10L) != 0) {

                if (userInfo != null) {
                    // read userInfo.signature
                    userInfoSignature = userInfo.getSignature();
                }


                // isEmpty is true for both null and the empty string.
                userInfoSignatureEmpty = android.text.TextUtils.isEmpty(userInfoSignature);
            if((dirtyFlags & 0x10L) != 0) {
                if(userInfoSignatureEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Bound with a non-empty signature: the raw signature is kept as the text.
        if ((dirtyFlags & 0x4L) != 0) {

                if (userInfo != null) {
                    // read userInfo.signature
                    userInfoSignature = userInfo.getSignature();
                }
        }
        // Bound with an empty signature gets the signature_tip string. When bit 0x10 is clear, the
        // text is reset to null here.
        if ((dirtyFlags & 0x10L) != 0) {

                if(userInfoSignatureEmpty) {
                    userInfoSignature = getRoot().getResources().getString(R.string.signature_tip);
                }
        }
        else {
                userInfoSignature = null;
        }
        // Not bound overrides everything above with the login_tip string. The final text is
        // login_tip if not bound, signature_tip if bound with an empty signature, and otherwise
        // the signature itself.
        if ((dirtyFlags & 0x3L) != 0) {

                if(userInfoNotBound) {
                    userInfoSignature = getRoot().getResources().getString(R.string.login_tip);
                }
        }
        else {
                userInfoSignature = null;
        }

        // All views are written under the same 0x3 test that gated the reads, so each value
        // computed above reaches its view in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar string is handed to ViewBindings.loadImage with the avatar view; it is
            // null when userInfo is null.
            ViewBindings.loadImage(this.ivAvatar, userInfoAvatar);
            this.llLevel.setVisibility(userInfoLevelVisibility);
            this.tvGold.setText(stringValueOfUserInfoGold);
            this.tvCollect.setText(stringValueOfUserInfoTotalCollect);
            this.tvFollows.setText(stringValueOfUserInfoFollows);
            this.tvFans.setText(stringValueOfUserInfoFans);
            this.tvSignature.setText(userInfoSignature);
            // The level text view shows the nickname.
            this.tvLevel.setText(userInfoNickName);
            this.tvLevel.setVisibility(userInfoLevelVisibility);
            this.tvLoginTip.setVisibility(userInfoIsBindViewGONEViewVISIBLE);
        }
    }

    public static HeadMeBinding bind(View root, DataBindingComponent component) {
        // Rejects any root not tagged as the head_me layout.
        if (!"layout/head_me_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new HeadMeBinding(component, root);
    }

}
