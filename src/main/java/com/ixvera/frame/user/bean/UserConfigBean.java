/*
 * Holds a user's editable profile: basic fields such as age, avatar, sex, nickname, birthday,
 * place and interest tags, plus two lists of configurable info items. Each UserBaseInfosDTO item
 * carries its content, an id and a list of option entries. Those options implement TextProvider,
 * so they can be handed straight to a wheel picker that shows each option's infoName as its label.
 * UserFriendInfosDTO has the same shape, but its own option class lacks TextProvider.
 */
package com.ixvera.frame.user.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.List;

public class UserConfigBean {

    private int age;
    private String avatar;
    private int sex;
    private String nickname;
    /**
     * age and birthday are stored independently; nothing here derives one from the other, so
     * changing one leaves the other as it was.
     */
    private String birthday;
    private String provinceName;
    private String cityName;
    /**
     * Tag ids and tag names are two separate strings, with no check here that they match each
     * other.
     */
    private String interestTagIds;
    private String interestTagNames;
    private String signature;
    /**
     * Both lists hold UserBaseInfosDTO, so friend entries share the same TextProvider option type
     * as the base entries.
     */
    private List<UserBaseInfosDTO> userFriendInfos;
    private List<UserBaseInfosDTO> userBaseInfos;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCityName() {
        return cityName;
    }

    public String getInterestTagIds() {
        return interestTagIds;
    }

    public String getInterestTagNames() {
        return interestTagNames;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Returns the stored list itself, which is null if never set; changes made through it alter
     * this bean.
     */
    public List<UserBaseInfosDTO> getUserBaseInfos() {
        return userBaseInfos;
    }

    public List<UserBaseInfosDTO> getUserFriendInfos() {
        return userFriendInfos;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setInterestTagIds(String interestTagIds) {
        this.interestTagIds = interestTagIds;
    }

    public void setInterestTagNames(String interestTagNames) {
        this.interestTagNames = interestTagNames;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserBaseInfos(List<UserBaseInfosDTO> userBaseInfos) {
        this.userBaseInfos = userBaseInfos;
    }

    public void setUserFriendInfos(List<UserBaseInfosDTO> userFriendInfos) {
        this.userFriendInfos = userFriendInfos;
    }

    /**
     * Has the same fields as UserBaseInfosDTO, but its nested UserBaseInfoConfigsDTO is a distinct
     * class with the same simple name and no TextProvider, so its options cannot be passed where a
     * TextProvider is required.
     */
    public static class UserFriendInfosDTO {

        private String id;
        private String infoName;
        private int isRequired;
        private int type;
        /**
         * Inside this class the simple name resolves to its own nested option class, not the one
         * under UserBaseInfosDTO.
         */
        private List<UserBaseInfoConfigsDTO> userBaseInfoConfigs;
        private String userBaseInfoContent;
        private String userBaseInfoId;

        public String getId() {
            return id;
        }

        public String getInfoName() {
            return infoName;
        }

        public int getIsRequired() {
            return isRequired;
        }

        public int getType() {
            return type;
        }

        public List<UserBaseInfoConfigsDTO> getUserBaseInfoConfigs() {
            return userBaseInfoConfigs;
        }

        public String getUserBaseInfoContent() {
            return userBaseInfoContent;
        }

        public String getUserBaseInfoId() {
            return userBaseInfoId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInfoName(String infoName) {
            this.infoName = infoName;
        }

        public void setIsRequired(int isRequired) {
            this.isRequired = isRequired;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserBaseInfoConfigs(List<UserBaseInfoConfigsDTO> userBaseInfoConfigs) {
            this.userBaseInfoConfigs = userBaseInfoConfigs;
        }

        public void setUserBaseInfoContent(String userBaseInfoContent) {
            this.userBaseInfoContent = userBaseInfoContent;
        }

        public void setUserBaseInfoId(String userBaseInfoId) {
            this.userBaseInfoId = userBaseInfoId;
        }

        /**
         * Option entries carry id, infoName, isRequired and pid; outside their enclosing classes,
         * the two same-named option classes must be told apart by the enclosing class name.
         */
        public static class UserBaseInfoConfigsDTO {

            private String id;
            private String infoName;
            private int isRequired;
            private String pid;

            public String getId() {
                return id;
            }

            public String getInfoName() {
                return infoName;
            }

            public int getIsRequired() {
                return isRequired;
            }

            public String getPid() {
                return pid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInfoName(String infoName) {
                this.infoName = infoName;
            }

            public void setIsRequired(int isRequired) {
                this.isRequired = isRequired;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }
        }
    }

    /**
     * userBaseInfoContent and userBaseInfoId are stored beside the userBaseInfoConfigs option
     * list, with no check that the id belongs to one of those options. type and isRequired are
     * ints that this class does not interpret.
     */
    public static class UserBaseInfosDTO {

        private String id;
        private String infoName;
        private int isRequired;
        private int type;
        private List<UserBaseInfoConfigsDTO> userBaseInfoConfigs;
        private String userBaseInfoContent;
        private String userBaseInfoId;

        public String getId() {
            return id;
        }

        public String getInfoName() {
            return infoName;
        }

        public int getIsRequired() {
            return isRequired;
        }

        public int getType() {
            return type;
        }

        /**
         * Returns the list itself or null; since its elements implement TextProvider, it can be
         * given to a wheel picker as is.
         */
        public List<UserBaseInfoConfigsDTO> getUserBaseInfoConfigs() {
            return userBaseInfoConfigs;
        }

        public String getUserBaseInfoContent() {
            return userBaseInfoContent;
        }

        public String getUserBaseInfoId() {
            return userBaseInfoId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInfoName(String infoName) {
            this.infoName = infoName;
        }

        public void setIsRequired(int isRequired) {
            this.isRequired = isRequired;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserBaseInfoConfigs(List<UserBaseInfoConfigsDTO> userBaseInfoConfigs) {
            this.userBaseInfoConfigs = userBaseInfoConfigs;
        }

        public void setUserBaseInfoContent(String userBaseInfoContent) {
            this.userBaseInfoContent = userBaseInfoContent;
        }

        public void setUserBaseInfoId(String userBaseInfoId) {
            this.userBaseInfoId = userBaseInfoId;
        }

        /**
         * Implements TextProvider so a wheel picker can display these entries directly, labelling
         * each with its infoName.
         */
        public static class UserBaseInfoConfigsDTO implements TextProvider {

            private String id;
            private String infoName;
            private int isRequired;
            private String pid;

            public String getId() {
                return id;
            }

            public String getInfoName() {
                return infoName;
            }

            public int getIsRequired() {
                return isRequired;
            }

            public String getPid() {
                return pid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInfoName(String infoName) {
                this.infoName = infoName;
            }

            public void setIsRequired(int isRequired) {
                this.isRequired = isRequired;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }


            /**
             * Returns infoName unchanged, so an option with no infoName gives a null label.
             */
            @Override
            public String provideText() {
                return getInfoName();
            }
        }
    }
}
