/*
 * A lighter ad model with two display strings, an ad config section and an icon, filled from a
 * JSON object by jsonToObject. Each value is copied only when its key exists, with key names from
 * StringDecryptor.decrypt, and nested objects are built only from values that are JSON objects.
 * Missing data leaves fields null or 0, so callers check adConfig and icon before use.
 */
package app.sdk.ad.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.StringDecryptor;

public class AdSimpleInfo implements Serializable {

    public String text1;//展示文字1
    public String text2;//展示文字2
    public AdConfigBrief adConfig;//顶部广告类的对象
    public Icon icon;//中间卡通图标类

    public static class TextInfo implements Serializable {
        public int number;
        public String unit;
    }

    //顶部广告类
    public static class AdConfigBrief implements Serializable {
        public int time;//顶部广告显示时间，秒数
        public String adCode;//顶部广告码
        public int adType;//顶部广告类型
    }



    //图标对象
    public static class Icon implements Serializable{
        public String iconUrl;//图标地址
    }


    /**
     * Mutates this instance in place; calling it twice keeps text1 and text2 from the first call
     * when the second JSON object lacks those keys. jsonObject must be non-null.
     */
    public void jsonToObject(JSONObject jsonObject){
        if(jsonObject.has(StringDecryptor.decrypt(
                new byte[]{  },
                new byte[]{  }))){
            text1 = jsonObject.optString(StringDecryptor.decrypt(
                    new byte[]{  },
                    new byte[]{  }));
        }

        if(jsonObject.has(StringDecryptor.decrypt(
                new byte[]{  },
                new byte[]{  }))){
            text2 = jsonObject.optString(StringDecryptor.decrypt(
                    new byte[]{  },
                    new byte[]{  }));
        }

        if(jsonObject.has(StringDecryptor.decrypt(
                new byte[]{  },
                new byte[]{  }))){
            JSONObject object = jsonObject.optJSONObject(StringDecryptor.decrypt(
                    new byte[]{  },
                    new byte[]{  }));

            if(object != null){
                // Built as soon as the section is an object, so an empty {} gives an AdConfigBrief
                // with time 0, adCode null and adType 0.
                adConfig = new AdConfigBrief();

                if(object.has(StringDecryptor.decrypt(
                        new byte[]{  },
                        new byte[]{  }))){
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

            // Both conditions must hold before an Icon is made: the section is a JSON object and
            // it carries the url key, so icon is non-null only when a url value was present.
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
