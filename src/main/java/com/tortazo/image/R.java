package com.tortazo.image;

public final class R {


    private R() {
    }

    public static final class string {

        public static final int app_name = 0x7f10001c;


        private string() {
        }

    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] ImageView = {
                0x7f04034c, 0x7f04036f, 0x7f040373, 0x7f040374,
                0x7f040403, 0x7f040404,
                0x7f04048b
        };
        public static final int ImageView_polygon = 0;
        public static final int ImageView_rotateDegree = 1;
        public static final int ImageView_roundRx = 2;
        public static final int ImageView_roundRy = 3;
        public static final int ImageView_sunShineLigthX = 4;
        public static final int ImageView_sunShineLigthY = 5;
        public static final int ImageView_transform = 6;
    }

    public static final class id {

        public static final int circleTransform = 0x7f0900a7;

        public static final int discolorationTransform = 0x7f0900e2;

        public static final int filmTransform = 0x7f090103;

        public static final int fuzzyTransform = 0x7f090115;

        public static final int heartTransform = 0x7f090126;

        public static final int highDegreeSaturationTransform = 0x7f090128;

        public static final int iceTransform = 0x7f09012f;

        public static final int lomoFilterTransform = 0x7f0903bf;

        public static final int nostalgiaTransform = 0x7f09040a;

        public static final int oldTimeFilterTransform = 0x7f090411;

        public static final int polygonTransfrom = 0x7f09042e;

        public static final int reflectionTransform = 0x7f09043a;

        public static final int reliefTransform = 0x7f090440;

        public static final int rotateTransform = 0x7f090449;

        public static final int roundTransform = 0x7f09044d;

        public static final int sharpenTransform = 0x7f09046f;

        public static final int sketchTransform = 0x7f090475;

        public static final int starTransform = 0x7f090496;

        public static final int sunshineTransform = 0x7f0904a1;

        public static final int warmthFilterTransform = 0x7f090548;


        private id() {
        }

    }

    public static final class attr {

        public static final int polygon = 0x7f04034c;

        public static final int rotateDegree = 0x7f04036f;

        public static final int roundRx = 0x7f040373;

        public static final int roundRy = 0x7f040374;

        public static final int sunShineLigthX = 0x7f040403;

        public static final int sunShineLigthY = 0x7f040404;


        public static final int transform = 0x7f04048b;

        private attr() {
        }
    }

}
