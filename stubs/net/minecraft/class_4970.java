// Stand-in for Minecraft's AbstractBlock (host): its Settings.
package net.minecraft;

public abstract class class_4970 {
    public static class class_2251 {
        class_3620 mapColor;
        float hardness;
        float resistance;
        class_2498 sounds;
        boolean toolRequired;
        class_5321<class_2248> key;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_31710(class_3620 mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            this.sounds = sounds;
            return this;
        }

        public class_2251 method_29292() {
            toolRequired = true;
            return this;
        }

        /**
         * Nothing here requires a key before a block is built, whereas Minecraft fails to
         * construct a block whose settings have no key.
         */
        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }
    }
}
