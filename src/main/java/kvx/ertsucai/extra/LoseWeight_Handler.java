package kvx.ertsucai.extra;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;

/**
 * SAX handler that adds one LoseWeight per element that carries a "name" attribute, read from the
 * attributes name, file and img, with the element's own name as tagName.
 */
public class LoseWeight_Handler extends DefaultHandler {
	private ArrayList<LoseWeight> list;

	public LoseWeight_Handler(ArrayList<LoseWeight> list) {
		this.list = list;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// Elements without a name, such as a bare root, add nothing. file and img are null when
		// absent.
		String name = attributes.getValue("name");
		if (name != null) {
			// qName is used because localName can be empty when the parser is not namespace-aware.
			list.add(new LoseWeight(name, attributes.getValue("file"), attributes.getValue("img"), qName));
		}
	}
}
