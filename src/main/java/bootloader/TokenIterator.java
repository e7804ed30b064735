/*
 * Adapts a StringTokenizer to the raw Iterator interface so tokenize results work in for-each
 * loops. Each next() consumes the shared tokenizer and returns one token as a String, and removal
 * is unsupported.
 */
package bootloader;

import java.util.Iterator;
import java.util.StringTokenizer;

class TokenIterator implements Iterator {
	final StringTokenizer tokenizer;
	
	TokenIterator(StringTokenizer tokenizer) {
		this.tokenizer = tokenizer;
	}
	
	@Override
	public boolean hasNext() {
		return this.tokenizer.hasMoreTokens();
	}
	
	public String nextToken() {
		return this.tokenizer.nextToken();
	}
	
	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public Object next() {
		return this.nextToken();
	}
}
