/*
 * Mutable bean in which every value, including coordinates, speed, dates and battery, is a String,
 * so any parsing or formatting happens in the caller. AdapterHistoricoSuntech, for example, shows
 * speed and date as text and passes latitude and longitude on unparsed.
 */
package br.com.norvolin.modulorastreamentosuntech.objetodominio;

/** A vehicle and its position as Suntech reports it (its list of vehicles and a vehicle's positions). */
public class DadosVeiculoSuntech {
    private String plate;
    /**
     * Handed to atualizaPosicao as a string, so a null or non-numeric value reaches the map code
     * unchanged.
     */
    private String latitude;
    private String longitude;
    /**
     * A second timestamp beside date; AdapterHistoricoSuntech reads only date.
     */
    private String systemDate;
    private String date;
    private String speed;
    private String horimeter;
    private String odometer;
    /**
     * Kept as text with no range check.
     */
    private String batteryPercentual;
    /**
     * Shown as is by the history adapter; a null value leaves the text view empty.
     */
    private String address;

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getSystemDate() {
        return systemDate;
    }

    public void setSystemDate(String systemDate) {
        this.systemDate = systemDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getHorimeter() {
        return horimeter;
    }

    public void setHorimeter(String horimeter) {
        this.horimeter = horimeter;
    }

    public String getOdometer() {
        return odometer;
    }

    public void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    public String getBatteryPercentual() {
        return batteryPercentual;
    }

    public void setBatteryPercentual(String batteryPercentual) {
        this.batteryPercentual = batteryPercentual;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
