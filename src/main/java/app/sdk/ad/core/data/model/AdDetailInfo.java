/*
 * Describes one ad detail screen built from four optional JSON sections: an account header, an ad
 * config, a prefix-number-unit text line and an icon. jsonToObject reads each section only when
 * its key maps to a JSON object, then copies each inner value whose key exists, with key names
 * produced by StringDecryptor.decrypt. A section whose key is missing or not an object leaves its
 * field unchanged, which is null on a fresh instance. All nested types implement Serializable, so
 * the filled object can be serialized as one graph.
 */
package app.sdk.ad.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.StringDecryptor;

public class AdDetailInfo implements Serializable{

    public AccountInfo accountInfo;//顶部账户信息类的对象
    public AdConfig adConfig;//顶部广告类的对象
    public TextInfo textInfo;//中间提示文字封装的类
    public Icon icon;//中间卡通图标类

    //顶部账户信息类
    public static class AccountInfo implements Serializable{
        public int visible;//顶部账户信息是否显示,1显示，0不显示
        public String accountDesc;//顶部账户信息显示文字，如推荐广告
    }

    //顶部广告类
    public static class AdConfig implements Serializable{
        public int time;//顶部广告显示时间，秒数
        public String adCode;//顶部广告码
        public int adType;//顶部广告类型
    }

    public static class TextInfo implements Serializable{
        public String preDesc;//提示前缀文字，如：新增软件数
        public int number;//中间数字
        public String unit;//中间数字后面的文字，如：个

        /**
         * Starting both strings at empty means a section without those keys gives blank text
         * instead of null; with only number 5 present the result is preDesc "", number 5, unit "".
         */
        public TextInfo() {
            preDesc = "";
            unit = "";
        }
    }


    public static class Icon implements Serializable{
        public String iconUrl;//图标地址
    }

    /**
     * Fills the four sections in a fixed order, each independent of the others, so one section
     * that is not an object does not stop the rest; jsonObject must be non-null.
     */
    public void jsonToObject(JSONObject jsonObject){

        if(jsonObject.has(StringDecryptor.decrypt(
                new byte[]{  },
                new byte[]{  }))){
            JSONObject object = jsonObject.optJSONObject(StringDecryptor.decrypt(
                    new byte[]{  },
                    new byte[]{  }));

            if(object != null){
                // Created before any inner key is checked, so an empty JSON object still yields an
                // AccountInfo with visible 0 and accountDesc null.
                accountInfo = new AccountInfo();

                if(object.has(StringDecryptor.decrypt(
                        new byte[]{  },
                        new byte[]{  }))){
                    // optInt gives 0 for a non-numeric value, which reads as hidden under the 1/0
                    // convention.
                    accountInfo.visible = object.optInt(StringDecryptor.decrypt(
                            new byte[]{  },
                            new byte[]{  }));
                }

                if(object.has(StringDecryptor.decrypt(
                        new byte[]{  },
                        new byte[]{  }))){
                    accountInfo.accountDesc = object.optString(StringDecryptor.decrypt(
                            new byte[]{  },
                            new byte[]{  }));
                }

            }
        }



        if(jsonObject.has(StringDecryptor.decrypt(
                new byte[]{  },
                new byte[]{  }))){
            JSONObject object = jsonObject.optJSONObject(StringDecryptor.decrypt(
                    new byte[]{  },
                    new byte[]{  }));

            if(object != null){

                // Replaces any earlier AdConfig, so values from a prior call are not merged with
                // new ones.
                adConfig = new AdConfig();

                if(object.has(StringDecryptor.decrypt(
                        new byte[]{  },
                        new byte[]{  }))){
                    // Seconds arrive as an int; a value like 2.5 is truncated to 2 by optInt.
                    adConfig.time = object.optInt(StringDecryptor.decrypt(
                            new byte[]{  },
                            new byte[]{  }));
                }

                if(object.has(StringDecryptor.decrypt(
                        new byte[]{  },
                        new byte[]{  }))){
                    adConfig.adCode = object.optString(StringDecryptor.decrypt(
                            new byte[]{  },
                            new byte[]{  }));
                }

                if(object.has(StringDecryptor.decrypt(
                        new byte[]{  },
                        new byte[]{  }))){
                    adConfig.adType = object.optInt(StringDecryptor.decrypt(
                            new byte[]{  },
                            new byte[]{  }));
                }

            }


        }



        if(jsonObject.has(StringDecryptor.decrypt(
                new byte[]{  },
                new byte[]{  }))){
            JSONObject object = jsonObject.optJSONObject(StringDecryptor.decrypt(
                    new byte[]{  },
                    new byte[]{  }));

            if(object != null){
                // A fresh TextInfo brings the empty-string defaults from its constructor, so
                // absent preDesc or unit keys stay "" rather than null.
                textInfo = new TextInfo();

                if(object.has(StringDecryptor.decrypt(
                        new byte[]{  },
                        new byte[]{  }))){
                    textInfo.preDesc = object.optString(StringDecryptor.decrypt(
                            new byte[]{  },
                            new byte[]{  }));
                }

                if(object.has(StringDecryptor.decrypt(
                        new byte[]{  },
                        new byte[]{  }))){
                    textInfo.number = object.optInt(StringDecryptor.decrypt(
                            new byte[]{  },
                            new byte[]{  }));
                }

                if(object.has(StringDecryptor.decrypt(
                        new byte[]{  },
                        new byte[]{  }))){
                    textInfo.unit = object.optString(StringDecryptor.decrypt(
                            new byte[]{  },
                            new byte[]{  }));
                }

            }


        }


        if(jsonObject.has(StringDecryptor.decrypt(
                new byte[]{  },
                new byte[]{  }))){

            JSONObject object = jsonObject.optJSONObject(StringDecryptor.decrypt(
                    new byte[]{  },
                    new byte[]{  }));

            // Unlike the other sections, Icon is created only when the url key is present too, so
            // icon stays null for a section that lacks it.
            if(object != null && object.has(StringDecryptor.decrypt(
                    new byte[]{  },
                    new byte[]{  }))){
                icon = new Icon();
                icon.iconUrl = object.optString(StringDecryptor.decrypt(
                        new byte[]{  },
                        new byte[]{  }));
            }
        }

    }



}
