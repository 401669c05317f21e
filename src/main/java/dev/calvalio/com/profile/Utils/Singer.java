/*
 * Seven singers, each paired with an avatar drawable id and a profile drawable id, which are read
 * through getters.
 */
package dev.calvalio.com.profile.Utils;

import dev.calvalio.com.profile.R;

public enum Singer {
    V(R.drawable.v_avatar, R.drawable.v),
    JHOPE(R.drawable.jhope_avatar, R.drawable.jhope),
    JIN(R.drawable.jin_avatar, R.drawable.jin),
    SUGA(R.drawable.suga_avatar, R.drawable.suga),
    RM(R.drawable.rm_avatar, R.drawable.rm),
    JIMIN(R.drawable.jimin_avatar, R.drawable.jimin),
    JUNGKOOK(R.drawable.jungkook_avatar, R.drawable.jungkook);

    private int avatarId;
    private int profileId;

    Singer(int avatarId, int profileId) {
        this.avatarId = avatarId;
        this.profileId = profileId;
    }

    public int getAvatarId() {
        return avatarId;
    }

    /**
     * Enum constants are single shared instances, so a setter changes the id for every user of
     * that constant.
     */
    public void setAvatarId(int avatarId) {
        this.avatarId = avatarId;
    }

    public int getProfileId() {
        return profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }
}
