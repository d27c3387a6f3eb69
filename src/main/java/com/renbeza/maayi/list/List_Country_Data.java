/*
 * Supplies the country pick-list by giving the inherited dataArray the names of the countries in
 * alphabetical order. Everything else about the list, including how it is read and shown, comes
 * from List_Gender_Data unchanged.
 */
package com.renbeza.maayi.list;

/**
 * Country pick-list: the names of the countries.
 * The list itself works as List_Gender_Data's does.
 */
public class List_Country_Data extends List_Gender_Data {
	/**
	 * Java runs List_Gender_Data's constructor before this body, so the array set here replaces
	 * any array that constructor gave dataArray.
	 */
	public List_Country_Data() {
		// The entries carry no separate code, so a country is identified by its text alone:
		// renaming an entry such as "Czech Republic" changes the value this list can produce. The
		// names are plain ASCII, e.g. "Sao Tome and Principe" without accents, and the array order
		// is the order of the indices.
		dataArray = new String[] {
				"Afghanistan", "Albania", "Algeria", "Andorra", "Angola", "Antigua and Barbuda",
				"Argentina", "Armenia", "Australia", "Austria", "Azerbaijan", "Bahamas", "Bahrain",
				"Bangladesh", "Barbados", "Belarus", "Belgium", "Belize", "Benin", "Bhutan",
				"Bolivia", "Bosnia and Herzegovina", "Botswana", "Brazil", "Brunei", "Bulgaria",
				"Burkina Faso", "Burundi", "Cambodia", "Cameroon", "Canada", "Cape Verde",
				"Central African Republic", "Chad", "Chile", "China", "Colombia", "Comoros",
				"Congo", "Costa Rica", "Croatia", "Cuba", "Cyprus", "Czech Republic",
				"Democratic Republic of the Congo", "Denmark", "Djibouti", "Dominica",
				"Dominican Republic", "East Timor", "Ecuador", "Egypt", "El Salvador",
				"Equatorial Guinea", "Eritrea", "Estonia", "Eswatini", "Ethiopia", "Fiji",
				"Finland", "France", "Gabon", "Gambia", "Georgia", "Germany", "Ghana", "Greece",
				"Grenada", "Guatemala", "Guinea", "Guinea-Bissau", "Guyana", "Haiti", "Honduras",
				"Hungary", "Iceland", "India", "Indonesia", "Iran", "Iraq", "Ireland", "Israel",
				"Italy", "Ivory Coast", "Jamaica", "Japan", "Jordan", "Kazakhstan", "Kenya",
				"Kiribati", "Kosovo", "Kuwait", "Kyrgyzstan", "Laos", "Latvia", "Lebanon",
				"Lesotho", "Liberia", "Libya", "Liechtenstein", "Lithuania", "Luxembourg",
				"Madagascar", "Malawi", "Malaysia", "Maldives", "Mali", "Malta",
				"Marshall Islands", "Mauritania", "Mauritius", "Mexico", "Micronesia", "Moldova",
				"Monaco", "Mongolia", "Montenegro", "Morocco", "Mozambique", "Myanmar", "Namibia",
				"Nauru", "Nepal", "Netherlands", "New Zealand", "Nicaragua", "Niger", "Nigeria",
				"North Korea", "North Macedonia", "Norway", "Oman", "Pakistan", "Palau",
				"Palestine", "Panama", "Papua New Guinea", "Paraguay", "Peru", "Philippines",
				"Poland", "Portugal", "Qatar", "Romania", "Russia", "Rwanda",
				"Saint Kitts and Nevis", "Saint Lucia", "Saint Vincent and the Grenadines",
				"Samoa", "San Marino", "Sao Tome and Principe", "Saudi Arabia", "Senegal",
				"Serbia", "Seychelles", "Sierra Leone", "Singapore", "Slovakia", "Slovenia",
				"Solomon Islands", "Somalia", "South Africa", "South Korea", "South Sudan",
				"Spain", "Sri Lanka", "Sudan", "Suriname", "Sweden", "Switzerland", "Syria",
				"Taiwan", "Tajikistan", "Tanzania", "Thailand", "Togo", "Tonga",
				"Trinidad and Tobago", "Tunisia", "Turkey", "Turkmenistan", "Tuvalu", "Uganda",
				"Ukraine", "United Arab Emirates", "United Kingdom", "United States", "Uruguay",
				"Uzbekistan", "Vanuatu", "Vatican City", "Venezuela", "Vietnam", "Yemen", "Zambia",
				"Zimbabwe" };
	}
}
