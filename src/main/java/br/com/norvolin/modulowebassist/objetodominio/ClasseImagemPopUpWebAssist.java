/*
 * Carries one base64 image string between Android components by writing it into a Parcel and
 * reading it back out.
 */
package br.com.norvolin.modulowebassist.objetodominio;

import android.os.Parcel;
import android.os.Parcelable;

public class ClasseImagemPopUpWebAssist implements Parcelable {

    private String imagemBase64;

    public ClasseImagemPopUpWebAssist() {
    }

    /**
     * Reads exactly the one string that writeToParcel writes. Any field added later must be
     * written and read in the same order in both methods.
     */
    protected ClasseImagemPopUpWebAssist(Parcel in) {
        imagemBase64 = in.readString();
    }

    public static final Creator<ClasseImagemPopUpWebAssist> CREATOR = new Creator<ClasseImagemPopUpWebAssist>() {
        @Override
        public ClasseImagemPopUpWebAssist createFromParcel(Parcel in) {
            return new ClasseImagemPopUpWebAssist(in);
        }

        @Override
        public ClasseImagemPopUpWebAssist[] newArray(int size) {
            return new ClasseImagemPopUpWebAssist[size];
        }
    };

    public String getImagemBase64() {
        return imagemBase64;
    }

    public void setImagemBase64(String imagemBase64) {
        this.imagemBase64 = imagemBase64;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagemBase64);
    }
}
