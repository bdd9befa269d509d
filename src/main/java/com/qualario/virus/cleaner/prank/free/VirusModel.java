/*
 * Holds three display strings for one list entry, which BrandsAdapter reads to fill a row; every
 * field starts null.
 */
package com.qualario.virus.cleaner.prank.free;

public class VirusModel {

	String virous;

	public String getVirous() {
		return virous;
	}

	public void setVirous(String virous) {
		this.virous = virous;
	}

	public String getSpreading() {
		return spreading;
	}

	public void setSpreading(String spreading) {
		this.spreading = spreading;
	}

	public String getDamage() {
		return damage;
	}

	public void setDamage(String damage) {
		this.damage = damage;
	}

	String spreading;
	String damage;
	
}
