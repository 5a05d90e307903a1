/*
 * Wraps one InfoBean with a message and success string behind accessors whose names differ from
 * the fields they touch. InfoBean holds a flat set of string answers, grouped by name into smoke,
 * drink, sport and food fields, each with its own getter and setter. No method computes, validates
 * or relates values, so every consistency rule between paired fields is left to the code that
 * fills and reads them.
 */
package pelravex.com.yihuxi.module_stroke.res;

public class Stroke2Res {

    private InfoBean data;
    private String message;
    private String success;

    /**
     * getType returns success and setType overwrites it; there is no field named type.
     */
    public String getType() {
        return success;
    }

    public void setType(String type) {
        this.success = type;
    }

    /**
     * getMsg and setMsg use the message field.
     */
    public String getMsg() {
        return message;
    }

    public void setMsg(String msg) {
        this.message = msg;
    }

    /**
     * getInfo returns the held InfoBean itself, or null if none was assigned.
     */
    public InfoBean getInfo() {
        return data;
    }

    public void setInfo(InfoBean data) {
        this.data = data;
    }



    /**
     * All fields are Strings, including the year counts, so a year such as 10 arrives as "10" and
     * must be parsed by the caller before any arithmetic.
     */
    public static class InfoBean {
        private String id;
        private String strokeBaseInfoId;
        /**
         * isSmoke, smokeYear, quitSmokeYear and onceSmokeYear are kept independently; setting
         * isSmoke does not clear the year fields, so earlier years survive a change of answer.
         */
        private String isSmoke;
        private String isPassiveSmoke;
        private String passiveSmokeYear;
        private String cigarettes;
        private String tobaccoSmoke;
        private String smokeYear;
        private String quitSmokeYear;
        private String onceSmokeYear;
        /**
         * The drink fields follow the same rule: isDrink does not gate minDrinkYear, maxDrinkYear
         * or noDrinkYear, and nothing checks that the min value is below the max.
         */
        private String isDrink;
        private String minDrinkYear;
        private String maxDrinkYear;
        private String noDrinkYear;
        /**
         * isSport and its min and max year fields are likewise unchecked against each other; a min
         * of 5 and a max of 2 would be stored as given.
         */
        private String isSport;
        private String minSportYear;
        private String maxSportYear;
        /**
         * Food entries come in pairs, such as flavor with flavorYear and meat with meatYear; each
         * half is set separately, so one can be filled while the other stays null.
         */
        private String flavor;
        private String flavorYear;
        /**
         * saltIntake and mealsNumber have no paired year field and are stored as raw strings.
         */
        private String saltIntake;
        private String mealsNumber;
        private String meat;
        private String meatYear;
        private String vegetable;
        private String vegetableYear;
        private String fruit;
        private String fruitYear;
        /**
         * milk and milkYear follow the same pairing; nothing requires a year to be present when
         * milk is.
         */
        private String milk;
        private String milkYear;

        /**
         * Each getter returns the field reference with no default, so unset answers read as null
         * rather than an empty string.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStrokeBaseInfoId() {
            return strokeBaseInfoId;
        }

        public void setStrokeBaseInfoId(String strokeBaseInfoId) {
            this.strokeBaseInfoId = strokeBaseInfoId;
        }

        public String getIsSmoke() {
            return isSmoke;
        }

        public void setIsSmoke(String isSmoke) {
            this.isSmoke = isSmoke;
        }

        public String getIsPassiveSmoke() {
            return isPassiveSmoke;
        }

        public void setIsPassiveSmoke(String isPassiveSmoke) {
            this.isPassiveSmoke = isPassiveSmoke;
        }

        /**
         * passiveSmokeYear is independent of isPassiveSmoke; the getter returns it whether or not
         * isPassiveSmoke was set.
         */
        public String getPassiveSmokeYear() {
            return passiveSmokeYear;
        }

        public void setPassiveSmokeYear(String passiveSmokeYear) {
            this.passiveSmokeYear = passiveSmokeYear;
        }

        /**
         * cigarettes and tobaccoSmoke are two separate strings; neither setter derives or updates
         * the other.
         */
        public String getCigarettes() {
            return cigarettes;
        }

        public void setCigarettes(String cigarettes) {
            this.cigarettes = cigarettes;
        }

        public String getTobaccoSmoke() {
            return tobaccoSmoke;
        }

        public void setTobaccoSmoke(String tobaccoSmoke) {
            this.tobaccoSmoke = tobaccoSmoke;
        }

        public String getSmokeYear() {
            return smokeYear;
        }

        public void setSmokeYear(String smokeYear) {
            this.smokeYear = smokeYear;
        }

        public String getQuitSmokeYear() {
            return quitSmokeYear;
        }

        public void setQuitSmokeYear(String quitSmokeYear) {
            this.quitSmokeYear = quitSmokeYear;
        }

        public String getOnceSmokeYear() {
            return onceSmokeYear;
        }

        public void setOnceSmokeYear(String onceSmokeYear) {
            this.onceSmokeYear = onceSmokeYear;
        }

        public String getIsDrink() {
            return isDrink;
        }

        public void setIsDrink(String isDrink) {
            this.isDrink = isDrink;
        }

        public String getMinDrinkYear() {
            return minDrinkYear;
        }

        public void setMinDrinkYear(String minDrinkYear) {
            this.minDrinkYear = minDrinkYear;
        }

        public String getMaxDrinkYear() {
            return maxDrinkYear;
        }

        public void setMaxDrinkYear(String maxDrinkYear) {
            this.maxDrinkYear = maxDrinkYear;
        }

        public String getNoDrinkYear() {
            return noDrinkYear;
        }

        public void setNoDrinkYear(String noDrinkYear) {
            this.noDrinkYear = noDrinkYear;
        }

        public String getIsSport() {
            return isSport;
        }

        public void setIsSport(String isSport) {
            this.isSport = isSport;
        }

        public String getMinSportYear() {
            return minSportYear;
        }

        public void setMinSportYear(String minSportYear) {
            this.minSportYear = minSportYear;
        }

        public String getMaxSportYear() {
            return maxSportYear;
        }

        public void setMaxSportYear(String maxSportYear) {
            this.maxSportYear = maxSportYear;
        }

        public String getFlavor() {
            return flavor;
        }

        public void setFlavor(String flavor) {
            this.flavor = flavor;
        }

        public String getFlavorYear() {
            return flavorYear;
        }

        public void setFlavorYear(String flavorYear) {
            this.flavorYear = flavorYear;
        }

        public String getSaltIntake() {
            return saltIntake;
        }

        public void setSaltIntake(String saltIntake) {
            this.saltIntake = saltIntake;
        }

        public String getMealsNumber() {
            return mealsNumber;
        }

        public void setMealsNumber(String mealsNumber) {
            this.mealsNumber = mealsNumber;
        }

        public String getMeat() {
            return meat;
        }

        public void setMeat(String meat) {
            this.meat = meat;
        }

        public String getMeatYear() {
            return meatYear;
        }

        public void setMeatYear(String meatYear) {
            this.meatYear = meatYear;
        }

        public String getVegetable() {
            return vegetable;
        }

        public void setVegetable(String vegetable) {
            this.vegetable = vegetable;
        }

        public String getVegetableYear() {
            return vegetableYear;
        }

        public void setVegetableYear(String vegetableYear) {
            this.vegetableYear = vegetableYear;
        }

        public String getFruit() {
            return fruit;
        }

        public void setFruit(String fruit) {
            this.fruit = fruit;
        }

        public String getFruitYear() {
            return fruitYear;
        }

        public void setFruitYear(String fruitYear) {
            this.fruitYear = fruitYear;
        }

        public String getMilk() {
            return milk;
        }

        public void setMilk(String milk) {
            this.milk = milk;
        }

        public String getMilkYear() {
            return milkYear;
        }

        public void setMilkYear(String milkYear) {
            this.milkYear = milkYear;
        }
    }
}
