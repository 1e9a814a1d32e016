package com.selrelio.tools;

/**
 * (x, y) and (w, h) are the two corners, not position and size.
 */
public class Rect {

	public int transform;

	public int x;
    
	public int y;
    
	public int w;
    
	public int h;
    
	/**
	 * Construct a rectangle with all coordinate variables set to zero
	 */
    public Rect() {
    	super();
    	x = 0;
    	y = 0;
    	w = 0;
    	h = 0;
    }
    /**
     * Constructs a rectangle with the coordinates of the specified rectangle.
     * @param r
     */
    public Rect(Rect r) {
    	super();
    	setRect(r);
    }
    /**
     * Constructs a rectangle from the given corner coordinates (x1, y1) and (x2, y2).
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     */
    public Rect(int x1, int y1, int x2, int y2) {
    	super();
    	setRect(x1, y1, x2, y2);
    }
    /**
     * Set the member variable of this rectangle to the member variable of the specified rectangle.
     * @param r
     */
    public void setRect(Rect r) {
    	// Null resets every field to 0.
    	if (r != null) {
    		this.x = r.x;
    		this.y = r.y;
    		this.w = r.w;
    		this.h = r.h;
    	} else {
    		x = 0;
        	y = 0;
        	w = 0;
        	h = 0;
    	}
    }
    /**
     * Set the corners (x, y) and (w, h) of this rectangle to the specified values.
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     */
    public void setRect(int x1, int y1, int x2, int y2) {
    	this.x = x1;
    	this.y = y1;
    	this.w = x2;
    	this.h = y2;
    }
    /**
     * Get the width of this Rectangle object
     */
    public int getWidth() {
    	// For example, x = 10 and w = 4 give 6.
    	return (x < w) ? (w - x) : (x - w);
    }
    /**
     * Get the height of this Rectangle object
     */
    public int getHeight() {
    	return (y < h) ? (h - y) : (y - h);
    }
    /**
     * Returns true when all coordinates equal those of the specified rectangle
     */
    public boolean equals(Rect r) {
    	if (null == r)
    		return false;
    	// This overloads equals rather than overriding equals(Object), so hash collections compare
    	// by identity.
    	return x == r.x && y == r.y && w == r.w && h == r.h;
    }
    /**
     * Returns true when the width or height of the rectangle is zero
     */
    public boolean isEmpty() {
    	// True when either axis has zero extent.
    	return (x == w) || (y == h);
    }
    /**
     * Move this rectangle by the specified point offset.
     * @param sx
     * @param sy
     */
    public void translate(float sx, float sy) {
    	// Compound assignment truncates the float offset into the int field. For example, 3 + 1.7
    	// gives 4.
    	x += sx;
    	y += sy;
    	w += sx;
    	h += sy;
    }
    /**
     * Applies transform flags: 2 mirrors X, 1 mirrors Y, 4 swaps X and Y.
     * @param t
     */
    public void transform(int t) {
    	if (t == 0) {
    		return;
    	}
    	// Mirror X
    	if ((t & 2) != 0) {
    		this.x = -this.x;
    		this.w = -this.w;
        }
    	if ((t & 1) != 0) {
    		this.y = -this.y;
    		this.h = -this.h;
        }
    	if ((t & 4) != 0) {
    		int vt = this.x;
            this.x = this.y;
            this.y = vt;
            vt = this.w;
            this.w = this.h;
            this.h = vt;
        }

    }
    /**
     * Normalizes the rectangle so that width and height are not negative.
     * 
     */
    public void normalize() {
    	int t;
        // Corners reversed by transform are put back with the smaller value in x and y.
        if (this.x > this.w) {
        	t = this.x;
        	this.x = this.w;
        	this.w = t;
        }
        if (this.y > this.h) {
        	t = this.y;
        	this.y = this.h;
        	this.h = t;
        }
    }
}
