/*
 * Builds a fixed table of 30 HNYTextModel entries, one per bundled font, and publishes it through
 * a static list. Each entry pairs a greeting string with Utils.name, giving each its own int
 * values, a colour string in #rrggbb form and a font asset path. Constructing the class is what
 * fills the list, so readers of models must construct it first. Utils.name is read at construction
 * time, so a later change to the name only reaches the table when it is rebuilt.
 */
package com.tallania;

import com.norleNix.Utils;
import com.model.HNYTextModel;

import java.util.ArrayList;

public class TextDimensions {

    /**
     * Static and reassigned on every construction: a second `new TextDimensions()` replaces the
     * list with a fresh one built from the current Utils.name rather than appending to it.
     */
    public static ArrayList<HNYTextModel> models ;

    public TextDimensions() {

        // Entries are added in order, and each font file's numeric prefix equals its index plus
        // one. For example, index 0 uses fonts/1_Mf Love Song.ttf and index 29 uses
        // fonts/30_Choko.ttf.
        models = new ArrayList<>();

        // Each call passes a leading 2 and then two groups of six values. The first group is the
        // greeting text, an int, a colour, two ints and a font path; the second group is the same
        // for Utils.name. In this entry both groups share size 20, colour #d81b60 and the same
        // font, and differ only in the two position-like ints (152, 381 versus 240, 670).
        models.add(new HNYTextModel(2,"Happy \n Annivercery", 20, "#d81b60", 152, 381, "fonts/1_Mf Love Song.ttf",
                Utils.name,  20, "#d81b60", 240, 670,"fonts/1_Mf Love Song.ttf"));

        models.add(new HNYTextModel(2,"Happy \n Annivercery", 20, "#ffffff", 125, 600, "fonts/2_lovenessthree_0.ttf",
                Utils.name,  20, "#ffffff", 135, 720,"fonts/2_lovenessthree_0.ttf"));

        models.add(new HNYTextModel(2,"Happy \n Annivercery", 22, "#ffffff", 135, 320, "fonts/3_flxgirl.ttf",
                Utils.name,  22, "#ffffff", 145, 450,"fonts/3_flxgirl.ttf"));

        models.add(new HNYTextModel(2,"Happy \n Annivercery", 20, "#3e2723", 141, 180, "fonts/4_HEARRG_.TTF",
                Utils.name,  20, "#3e2723", 160, 260,"fonts/4_HEARRG_.TTF"));

        models.add(new HNYTextModel(2,"Happy \n Annivercery", 16, "#d81b60", 82, 345, "fonts/5_LMS School Girl Crush.ttf",
                Utils.name,  16, "#d81b60", 240, 430,"fonts/5_LMS School Girl Crush.ttf"));

        // The greeting strings are stored exactly as written, so entries differ in whether they
        // contain "\n" and how many spaces surround it. This one has no line break, while the
        // first five entries do.
        models.add(new HNYTextModel(2,"Happy Annivercery", 20, "#d81b60", 200, 550, "fonts/6_Lovelica.ttf",
                Utils.name,  20, "#d81b60", 290, 610,"fonts/6_Lovelica.ttf"));

        models.add(new HNYTextModel(2,"Happy Annivercery", 22, "#ffffff", 149, 260, "fonts/7_Karine aime les Chocolats.ttf",
                Utils.name,  22, "#ffffff", 240, 300,"fonts/7_Karine aime les Chocolats.ttf"));

        models.add(new HNYTextModel(2,"Happy Annivercery", 28, "#301619", 190, 564, "fonts/8_ITCEDSCR_1.TTF",
                Utils.name,  28, "#301619", 250,700,"fonts/8_ITCEDSCR_1.TTF"));

        models.add(new HNYTextModel(2,"Happy  \n Annivercery", 20, "#301619", 130, 430, "fonts/9_A&S Signwriter_1.ttf",
                Utils.name,  20, "#301619", 150,600,"fonts/9_A&S Signwriter_1.ttf"));

        models.add(new HNYTextModel(2,"Happy Annivercery", 18, "#ffecb3", 173, 360, "fonts/10_CANDY_1.TTF",
                Utils.name,  18, "#ffecb3", 265,580,"fonts/10_CANDY_1.TTF"));

        models.add(new HNYTextModel(2,"Happy Annivercery", 20, "#ffecb3", 76, 320, "fonts/11_Candlescript Demo Version.otf",
                Utils.name,  20, "#ffecb3", 100,390,"fonts/11_Candlescript Demo Version.otf"));

        // The name group's first int, 210, is smaller than the greeting's 270. The two groups are
        // independent values, not an offset of one from the other.
        models.add(new HNYTextModel(2,"Happy\nAnnivercery", 12, "#cf0b19", 270, 380, "fonts/12_Gibberish_1.ttf",
                Utils.name,  12, "#cf0b19", 210,470,"fonts/12_Gibberish_1.ttf"));

        // One of only two entries whose name colour differs from its greeting colour (#260c08
        // versus #0d004c). In every entry both groups share the same size and font.
        models.add(new HNYTextModel(2,"Happy\n Annivercery", 18, "#260c08", 159, 366, "fonts/13_Gloop.ttf",
                Utils.name,  18, "#0d004c",340, 700, "fonts/13_Gloop.ttf"));

        models.add(new HNYTextModel(2,"Happy \n Annivercery", 25, "#005b7f", 76, 310, "fonts/14_HANDYHANDY.ttf",
                Utils.name,  25, "#005b7f", 200, 410,"fonts/14_HANDYHANDY.ttf"));

        models.add(new HNYTextModel(2,"Happy \n Annivercery", 20, "#005b7f", 307, 280, "fonts/15_HeartExplosion.otf",
                Utils.name,  20, "#005b7f", 350, 380,"fonts/15_HeartExplosion.otf"));

        // The other entry with a separate name colour: #5c7f45 for the greeting and #4b0527 for
        // the name.
        models.add(new HNYTextModel(2,"Happy Annivercery", 20, "#5c7f45", 178, 400, "fonts/16_Pacifico_1.ttf",
                Utils.name,  20, "#4b0527", 270, 470,"fonts/16_Pacifico_1.ttf"));

        // Here the name's second int, 470, is below the greeting's 650, so that value does not
        // always grow from the first group to the second.
        models.add(new HNYTextModel(2,"Happy Annivercery", 25, "#640a13", 190, 650, "fonts/17_font75_1.ttf",
                Utils.name,  25, "#640a13", 450, 470,"fonts/17_font75_1.ttf"));

        models.add(new HNYTextModel(2,"Happy Annivercery", 25, "#640a13", 120, 306, "fonts/18_GreatVibes-Regular.ttf",
                Utils.name,  25, "#640a13", 180, 387,"fonts/18_GreatVibes-Regular.ttf"));

        models.add(new HNYTextModel(2,"Happy Annivercery", 20, "#790000", 190, 150, "fonts/19_KaushanScript-Regular_1.ttf",
                Utils.name,  20, "#790000", 280, 650,"fonts/19_KaushanScript-Regular_1.ttf"));

        models.add(new HNYTextModel(2,"Happy Annivercery", 20, "#002157", 224, 120, "fonts/20_Love_and_Passion_0.ttf",
                Utils.name,  20, "#002157", 290, 420,"fonts/20_Love_and_Passion_0.ttf"));

        models.add(new HNYTextModel(2,"Happy \n Annivercery", 16, "#0d004c", 210, 365, "fonts/21_KeeponTruckin_1.ttf",
                Utils.name,  16, "#0d004c", 285, 750,"fonts/21_KeeponTruckin_1.ttf"));

        models.add(new HNYTextModel(2,"Happy Annivercery", 16, "#3e0b14", 195, 413, "fonts/22_KGLoveYouThroughIt3.ttf",
                Utils.name,  16, "#3e0b14", 265, 450,"fonts/22_KGLoveYouThroughIt3.ttf"));

        models.add(new HNYTextModel(2,"Happy Annivercery", 20, "#b81c1f", 193, 350, "fonts/23_Molle-Regular_1.ttf",
                Utils.name,  20, "#b81c1f", 280, 410,"fonts/23_Molle-Regular_1.ttf"));

        models.add(new HNYTextModel(2,"Happy  Annivercery", 20, "#662a1c", 160, 500, "fonts/24_MyGirlIsRetroDEMO_1.ttf",
                Utils.name,  20, "#662a1c", 220, 830,"fonts/24_MyGirlIsRetroDEMO_1.ttf"));

        models.add(new HNYTextModel(2,"Happy Annivercery", 12, "#ffecb3", 160, 340, "fonts/25_VTCSuperMarketSuperSale3DTilt_1.ttf",
                Utils.name,  12, "#ffecb3", 380,420,"fonts/25_VTCSuperMarketSuperSale3DTilt_1.ttf"));

        models.add(new HNYTextModel(2,"Happy Annivercery", 20, "#ffffff", 115, 280, "fonts/26_richardm.ttf",
                Utils.name,  20, "#ffffff", 160, 350,"fonts/26_richardm.ttf"));

        models.add(new HNYTextModel(2,"Happy \n Annivercery", 12, "#3e2723", 96, 574, "fonts/27_Scream Again_1.ttf",
                Utils.name,  12, "#3e2723", 150, 680,"fonts/27_Scream Again_1.ttf"));

        models.add(new HNYTextModel(2,"Happy \n Annivercery", 20, "#4a0101", 80, 740, "fonts/28_Yesteryear-Regular_1.ttf",
                Utils.name,  20, "#4a0101", 350, 768,"fonts/28_Yesteryear-Regular_1.ttf"));

        models.add(new HNYTextModel(2,"Happy \n Annivercery", 22, "#005b7f", 58, 476, "fonts/29_Futura Rounded_1.ttf",
                Utils.name,  22, "#005b7f", 290, 520,"fonts/29_Futura Rounded_1.ttf"));

        // Last of the 30 entries, at index 29. A new entry added after it lands at index 30.
        models.add(new HNYTextModel(2,"Happy Annivercery", 20, "#790000", 190, 630, "fonts/30_Choko.ttf",
                Utils.name,  20, "#790000", 280, 750,"fonts/30_Choko.ttf"));

    }

}
